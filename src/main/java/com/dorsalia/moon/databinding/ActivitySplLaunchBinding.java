/*
 * Binding type for activity_spl_launch that exposes no view fields, only the inflate and bind
 * entry points, both returning this abstract type; DataBindingUtil resolves the concrete subclass.
 */
package com.dorsalia.moon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yuelianng.moon.R;

/** Generated for res/layout/activity_spl_launch.xml. */
public abstract class ActivitySplLaunchBinding extends ViewDataBinding {
    protected ActivitySplLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull public static ActivitySplLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_spl_launch, root, attachToRoot);
    }

    /**
     * Expects the root view of activity_spl_launch; the result of the base-class lookup is cast to
     * this type.
     */
    @NonNull public static ActivitySplLaunchBinding bind(@NonNull View view) {
        return (ActivitySplLaunchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_spl_launch);
    }
}
