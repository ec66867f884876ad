/*
 * Concrete binding for activity_search_two with only the root mapped: mapBindings fills a
 * one-entry array and no id table is needed. Binding work is a dirty flag raised by invalidateAll
 * and cleared by executeBindings.
 */
package com.dorsalia.moon.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivitySearchTwoBindingImpl extends ActivitySearchTwoBinding {
    private long mDirtyFlags = -1;

    public ActivitySearchTwoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 1 holds just the root in slot 0; the two trailing nulls mean no includes and no
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivitySearchTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no views to cast, so only the root and zero observed fields go to the parent.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1L; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
    /**
     * No variables exist, so every id is refused.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    /**
     * Clears the flags; there is nothing else to do.
     */
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
