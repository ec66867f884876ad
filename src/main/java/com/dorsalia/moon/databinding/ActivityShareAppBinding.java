/*
 * Holds final references to five views of the activity_share_app layout and offers two static
 * entry points, inflate and bind, that both return this abstract type. The concrete instance comes
 * from DataBindingUtil, which picks the subclass that fills these fields through the protected
 * constructor.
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

/** Generated for res/layout/activity_share_app.xml. */
public abstract class ActivityShareAppBinding extends ViewDataBinding {
    @NonNull public final FrameLayout adContainer;
    @NonNull public final TextView btnShare;
    @NonNull public final ImageView imgClickFinish;
    @NonNull public final ImageView ivQrCode;
    @NonNull public final TextView mTitle;

    /**
     * Receives the views a subclass has already found and stores each argument once, so the fields
     * never change after construction.
     */
    protected ActivityShareAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, TextView btnShare, ImageView imgClickFinish, ImageView ivQrCode,
            TextView mTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.btnShare = btnShare;
        this.imgClickFinish = imgClickFinish;
        this.ivQrCode = ivQrCode;
        this.mTitle = mTitle;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the
     * returned root view itself.
     */
    @NonNull public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_share_app, root, attachToRoot);
    }

    @NonNull public static ActivityShareAppBinding bind(@NonNull View view) {
        return (ActivityShareAppBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_share_app);
    }
}
