/*
 * Exposes the views of the activity_privacy layout as final fields: a close image, a title, a
 * LollipopFixedWebView and a FrameLayout named addLine. A subclass supplies the views once through
 * the protected constructor. inflate creates a new tree and bind wraps an existing one.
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
import com.dorsalia.moon.view.LollipopFixedWebView;
import com.yuelianng.moon.R;

/** Generated for res/layout/activity_privacy.xml. */
public abstract class ActivityPrivacyBinding extends ViewDataBinding {
    @NonNull public final FrameLayout addLine;
    @NonNull public final ImageView imgClickFinish;
    @NonNull public final TextView mTitle;
    /**
     * Typed as LollipopFixedWebView, so the layout's view with this id must be that class or the
     * subclass's cast fails.
     */
    @NonNull public final LollipopFixedWebView webView;

    /**
     * Parameters follow alphabetical field order, not the layout's order, and each argument must
     * match its named parameter.
     */
    protected ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout addLine, ImageView imgClickFinish, TextView mTitle, LollipopFixedWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addLine = addLine;
        this.imgClickFinish = imgClickFinish;
        this.mTitle = mTitle;
        this.webView = webView;
    }

    /**
     * With attachToRoot true and a non-null root, the new tree is added to root.
     */
    @NonNull public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_privacy, root, attachToRoot);
    }

    /**
     * Works only on a view inflated from activity_privacy.
     */
    @NonNull public static ActivityPrivacyBinding bind(@NonNull View view) {
        return (ActivityPrivacyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_privacy);
    }
}
