/*
 * Exposes the feedback layout's six ID'd views, among them a text input and an ad frame, as final
 * fields set once by the subclass constructor. Instances come from inflate, which creates the
 * views from the layout, or from bind, which wraps a view already inflated from it. Both route
 * through DataBindingUtil, whose mapper maps this layout's ID to the concrete class.
 */
package com.dorsalia.moon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yuelianng.moon.R;

/** Generated for res/layout/activity_feed_back.xml. */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {
    @NonNull public final FrameLayout adLayout;
    @NonNull public final LinearLayout clickLayout;
    @NonNull public final ImageView imgClickFinish;
    @NonNull public final TextView mTitle;
    @NonNull public final TextView numberText;
    @NonNull public final EditText remarkEditText;

    /**
     * Parameters follow the field names alphabetically, so the subclass must pass the views in
     * that order rather than in layout order.
     */
    protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adLayout, LinearLayout clickLayout, ImageView imgClickFinish, TextView mTitle,
            TextView numberText, EditText remarkEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.clickLayout = clickLayout;
        this.imgClickFinish = imgClickFinish;
        this.mTitle = mTitle;
        this.numberText = numberText;
        this.remarkEditText = remarkEditText;
    }

    @NonNull public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_feed_back, root, attachToRoot);
    }

    @NonNull public static ActivityFeedBackBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, so a component set with setDefaultComponent
        // also applies to bindings made this way.
        return (ActivityFeedBackBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_feed_back);
    }
}
