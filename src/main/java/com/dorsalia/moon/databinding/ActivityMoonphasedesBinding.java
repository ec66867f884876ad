/*
 * Exposes the four views of the activity_moonphasedes layout (a close image, two text views and an
 * ad container) as final fields that a subclass fills once. inflate builds a new view tree from
 * the layout, while bind wraps one that is already inflated; both return this binding type.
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

/** Generated for res/layout/activity_moonphasedes.xml. */
public abstract class ActivityMoonphasedesBinding extends ViewDataBinding {
    @NonNull public final FrameLayout adLayout;
    @NonNull public final ImageView imgClickFinish;
    @NonNull public final TextView mTitle;
    @NonNull public final TextView titleText;

    /**
     * Parameters are in alphabetical order of field name. mTitle and titleText are both TextViews,
     * so passing them swapped would compile and wire the wrong view.
     */
    protected ActivityMoonphasedesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adLayout, ImageView imgClickFinish, TextView mTitle, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.imgClickFinish = imgClickFinish;
        this.mTitle = mTitle;
        this.titleText = titleText;
    }

    /**
     * When attachToRoot is true and root is non-null, the new tree is added to root.
     */
    @NonNull public static ActivityMoonphasedesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_moonphasedes, root, attachToRoot);
    }

    /**
     * The view must be the root of a tree inflated from activity_moonphasedes.
     */
    @NonNull public static ActivityMoonphasedesBinding bind(@NonNull View view) {
        return (ActivityMoonphasedesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_moonphasedes);
    }
}
