/*
 * Creates the activity_sea_add_lk_street binding by mapping six ids to slots. mapBindings fills a
 * 7-entry array from the view tree, and each slot is cast into the parent's fields. No data is
 * bound, so invalidateAll raises the dirty flag and executeBindings clears it without touching any
 * view.
 */
package com.dorsalia.moon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.yuelianng.moon.R;

public class ActivitySeaAddLkStreetBindingImpl extends ActivitySeaAddLkStreetBinding {
    /**
     * Slot 0 is the root; the six ids occupy slots 1 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.ivClear, 3);
        sViewsWithIds.put(R.id.searchButton, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
    }
    /**
     * All bits stay set until the first bind clears them.
     */
    private long mDirtyFlags = -1;

    public ActivitySeaAddLkStreetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is slot 6 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivitySeaAddLkStreetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is slot 1 (backButton), slot 6 (emptyView), slot 2 (etSearch), slot 3
        // (ivClear), slot 5 (recyclerView), then slot 4 (searchButton).
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[6],
                (EditText) bindings[2], (ImageView) bindings[3], (RecyclerView) bindings[5],
                (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Runs last, so the first pass sees every field set.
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
     * Clears the flags; no expressions exist.
     */
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
