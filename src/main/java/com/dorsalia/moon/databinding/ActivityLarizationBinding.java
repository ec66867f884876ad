/*
 * Holds final references to the larization layout's eight ID'd views: an ad frame, a back image, a
 * title and five description texts numbered 2 to 6. The subclass constructor fills them once.
 * Callers get an instance by inflating the layout or by binding a view already inflated from it,
 * both through DataBindingUtil and the registered mapper.
 */
package com.dorsalia.moon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yuelianng.moon.R;

/** Generated for res/layout/activity_larization.xml. */
public abstract class ActivityLarizationBinding extends ViewDataBinding {
    @NonNull public final FrameLayout adContainer;
    @NonNull public final TextView desEntry2;
    @NonNull public final TextView desEntry3;
    @NonNull public final TextView desEntry4;
    @NonNull public final TextView desEntry5;
    @NonNull public final TextView desEntry6;
    @NonNull public final ImageView imgClickFinish;
    @NonNull public final TextView mTitle;

    /**
     * The eight views arrive in alphabetical field order, adContainer first and mTitle last, and
     * the subclass must match that order argument for argument.
     */
    protected ActivityLarizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, TextView desEntry2, TextView desEntry3, TextView desEntry4,
            TextView desEntry5, TextView desEntry6, ImageView imgClickFinish, TextView mTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.desEntry2 = desEntry2;
        this.desEntry3 = desEntry3;
        this.desEntry4 = desEntry4;
        this.desEntry5 = desEntry5;
        this.desEntry6 = desEntry6;
        this.imgClickFinish = imgClickFinish;
        this.mTitle = mTitle;
    }

    @NonNull public static ActivityLarizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_larization, root, attachToRoot);
    }

    @NonNull public static ActivityLarizationBinding bind(@NonNull View view) {
        // The cast depends on the mapper returning this layout's binding class for the layout ID
        // passed.
        return (ActivityLarizationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_larization);
    }
}
