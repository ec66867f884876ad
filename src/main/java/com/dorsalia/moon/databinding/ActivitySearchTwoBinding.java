/*
 * Binds the activity_search_two layout without exposing any child view, so callers reach only the
 * root through the inherited getRoot. inflate builds a new tree and bind wraps an existing one.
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

/** Generated for res/layout/activity_search_two.xml. */
public abstract class ActivitySearchTwoBinding extends ViewDataBinding {
    /**
     * No view fields exist, so the subclass passes only the root and the count of observed fields.
     */
    protected ActivitySearchTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot true and a non-null root, the tree is added to root.
     */
    @NonNull public static ActivitySearchTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_search_two, root, attachToRoot);
    }

    /**
     * The view must be the root of an activity_search_two tree.
     */
    @NonNull public static ActivitySearchTwoBinding bind(@NonNull View view) {
        return (ActivitySearchTwoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search_two);
    }
}
