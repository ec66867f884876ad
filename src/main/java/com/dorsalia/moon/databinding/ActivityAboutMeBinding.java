/*
 * Holds final references to the about-me layout's four ID'd views, filled once by the subclass
 * constructor from the inflated tree. Instances come from inflate, which builds the views from the
 * layout, or from bind, which wraps a view already inflated from it. Both go through
 * DataBindingUtil, which picks the concrete class via the registered mapper.
 */
package com.dorsalia.moon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yuelianng.moon.R;

/** Generated for res/layout/activity_about_me.xml. */
public abstract class ActivityAboutMeBinding extends ViewDataBinding {
    @NonNull public final ImageView imgClickFinish;
    @NonNull public final TextView mTitle;
    @NonNull public final TextView tvAppName;
    @NonNull public final TextView tvVersion;

    protected ActivityAboutMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgClickFinish, TextView mTitle, TextView tvAppName, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClickFinish = imgClickFinish;
        this.mTitle = mTitle;
        this.tvAppName = tvAppName;
        this.tvVersion = tvVersion;
    }

    /**
     * With attachToRoot false, a non-null root only supplies layout params, and the view is
     * returned unattached.
     */
    @NonNull public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_about_me, root, attachToRoot);
    }

    @NonNull public static ActivityAboutMeBinding bind(@NonNull View view) {
        return (ActivityAboutMeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_about_me);
    }
}
