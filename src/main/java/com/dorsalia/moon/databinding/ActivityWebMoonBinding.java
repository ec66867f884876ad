/*
 * Holds final references to adLayout, imgClickFinish, mTitle and webLayout from activity_web_moon.
 * DataBindingUtil builds the concrete subclass when inflate or bind is called, and that subclass
 * supplies the views through the protected constructor.
 */
package com.dorsalia.moon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yuelianng.moon.R;

/** Generated for res/layout/activity_web_moon.xml. */
public abstract class ActivityWebMoonBinding extends ViewDataBinding {
    @NonNull public final FrameLayout adLayout;
    @NonNull public final ImageView imgClickFinish;
    @NonNull public final TextView mTitle;
    @NonNull public final LinearLayout webLayout;

    /**
     * Parameter order is alphabetical, with adLayout first; the subclass matches it by passing
     * bindings[4] before bindings[1].
     */
    protected ActivityWebMoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adLayout, ImageView imgClickFinish, TextView mTitle, LinearLayout webLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.imgClickFinish = imgClickFinish;
        this.mTitle = mTitle;
        this.webLayout = webLayout;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull public static ActivityWebMoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_web_moon, root, attachToRoot);
    }

    /**
     * Expects the root view of activity_web_moon; the lookup result is cast to this type.
     */
    @NonNull public static ActivityWebMoonBinding bind(@NonNull View view) {
        return (ActivityWebMoonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_web_moon);
    }
}
