/*
 * Maps the four ids of activity_moonphasedes to slots 1 to 4 and lets mapBindings collect the
 * views into an array. The views are then handed to the parent constructor in its own parameter
 * order. There are no variables or bound expressions, so binding work is limited to setting and
 * clearing a dirty flag.
 */
package com.dorsalia.moon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.yuelianng.moon.R;

public class ActivityMoonphasedesBindingImpl extends ActivityMoonphasedesBinding {
    /**
     * Slot 0 is kept for the root, so four ids need an array of 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgClickFinish, 1);
        sViewsWithIds.put(R.id.mTitle, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.adLayout, 4);
    }
    /**
     * All bits are set at start; invalidateAll later narrows the value to 1.
     */
    private long mDirtyFlags = -1;

    public ActivityMoonphasedesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityMoonphasedesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (adLayout) is passed first because the parent takes its parameters
        // alphabetically; slots 1, 2 and 3 follow.
        super(bindingComponent, root, 0, (FrameLayout) bindings[4], (ImageView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view after the root's tag was cleared.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flags are written under the lock, and requestRebind runs after the lock is released.
     */
    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1L; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
    /**
     * Returns false for every id, since the layout declares no variables.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    /**
     * There is nothing to evaluate; clearing the flags ends the pending state.
     */
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
