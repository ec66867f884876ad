/*
 * Typed access to the tools layout's ad container and its three text buttons. inflate and bind
 * produce the instance, and its concrete class, FragmentToolsBindingImpl, finds the views and
 * passes them in here once.
 */
package com.dorsalia.moon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yuelianng.moon.R;

/** Generated for res/layout/fragment_tools.xml. */
public abstract class FragmentToolsBinding extends ViewDataBinding {
    @NonNull public final FrameLayout adLayout;
    @NonNull public final TextView moonWebButton;
    @NonNull public final TextView northButton;
    @NonNull public final TextView popularizationButton;

    /**
     * Stores the views the subclass found. The field count goes on to ViewDataBinding for
     * observable tracking.
     */
    protected FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adLayout, TextView moonWebButton, TextView northButton, TextView popularizationButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.moonWebButton = moonWebButton;
        this.northButton = northButton;
        this.popularizationButton = popularizationButton;
    }

    /**
     * Inflates fragment_tools. When attachToRoot is false, the caller must add the returned root
     * view to a parent.
     */
    @NonNull public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_tools, root, attachToRoot);
    }

    /**
     * Wraps an already inflated fragment_tools view with the default binding component.
     */
    @NonNull public static FragmentToolsBinding bind(@NonNull View view) {
        return (FragmentToolsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tools);
    }
}
