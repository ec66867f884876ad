/*
 * Gives typed access to the horizontal layout's four ID'd views, among them a HorizonView and an
 * ad frame, as final fields assigned once in the constructor. inflate creates the views from the
 * layout, while bind wraps a view already inflated from it; both resolve the concrete class
 * through DataBindingUtil's mapper.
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
import com.kevin.viewtools.HorizonView;
import com.yuelianng.moon.R;

/** Generated for res/layout/activity_horizontal.xml. */
public abstract class ActivityHorizontalBinding extends ViewDataBinding {
    @NonNull public final FrameLayout adLayout;
    /**
     * Typed as the imported HorizonView class, so its own methods can be called without a cast.
     */
    @NonNull public final HorizonView gvHv;
    @NonNull public final ImageView imgClickFinish;
    @NonNull public final TextView numberText;

    protected ActivityHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adLayout, HorizonView gvHv, ImageView imgClickFinish, TextView numberText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.gvHv = gvHv;
        this.imgClickFinish = imgClickFinish;
        this.numberText = numberText;
    }

    /**
     * A null root gives the inflated view no parent layout params, so attachToRoot must then be
     * false.
     */
    @NonNull public static ActivityHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_horizontal, root, attachToRoot);
    }

    @NonNull public static ActivityHorizontalBinding bind(@NonNull View view) {
        return (ActivityHorizontalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_horizontal);
    }
}
