/*
 * Concrete feedback binding: a static ID-to-slot table lets mapBindings gather six views plus the
 * root in one tree walk, and the private constructor casts each slot to the parent's parameter
 * types. With no variables or observed fields, it keeps one dirty flag, and a rebind only clears
 * it.
 */
package com.dorsalia.moon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.yuelianng.moon.R;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot order follows the layout, and slot 0 is the root, so seven entries are mapped in
        // all.
        sViewsWithIds.put(R.id.imgClickFinish, 1);
        sViewsWithIds.put(R.id.mTitle, 2);
        sViewsWithIds.put(R.id.remarkEditText, 3);
        sViewsWithIds.put(R.id.numberText, 4);
        sViewsWithIds.put(R.id.clickLayout, 5);
        sViewsWithIds.put(R.id.adLayout, 6);
    }
    private long mDirtyFlags = -1;

    public ActivityFeedBackBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityFeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, not slot order: adLayout comes first
        // from slot 6, and remarkEditText comes last from slot 3.
        super(bindingComponent, root, 0, (FrameLayout) bindings[6], (LinearLayout) bindings[5],
                (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4],
                (EditText) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1L; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
    /**
     * The layout has no variables, so every variable ID is refused with false.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    /**
     * There are no observed fields, so no change ever marks the binding dirty.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
