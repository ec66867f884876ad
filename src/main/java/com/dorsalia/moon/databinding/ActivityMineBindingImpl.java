/*
 * Builds the concrete binding for activity_mine. A static table maps each view id to a slot,
 * mapBindings walks the root's view tree and fills an Object array by slot, and the private
 * constructor casts the slots into the parent's fields. The layout declares no variables or
 * expressions, so the dirty-flag methods only track whether a rebind was requested. The order of
 * construction matters: views are mapped first, then the root tag is set, then invalidateAll
 * schedules the first pass.
 */
package com.dorsalia.moon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.yuelianng.moon.R;

public class ActivityMineBindingImpl extends ActivityMineBinding {
    /**
     * Slot 0 is the root view and the ids take slots 1 to 14, which is why mapBindings is asked
     * for 15 slots. Adding a view needs a new slot number here and a matching larger count below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.userHeader, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.userName, 3);
        sViewsWithIds.put(R.id.loginHint, 4);
        sViewsWithIds.put(R.id.vipStatus, 5);
        sViewsWithIds.put(R.id.openVip, 6);
        sViewsWithIds.put(R.id.feedback, 7);
        sViewsWithIds.put(R.id.userAgreement, 8);
        sViewsWithIds.put(R.id.privacyPolicy, 9);
        sViewsWithIds.put(R.id.shareApp, 10);
        sViewsWithIds.put(R.id.aboutUs, 11);
        sViewsWithIds.put(R.id.logout, 12);
        sViewsWithIds.put(R.id.deleteAccount, 13);
        sViewsWithIds.put(R.id.adLayout, 14);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 must equal the highest slot plus one; a smaller count would leave no room for slot
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ActivityMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not slot order: slot 11 (aboutUs) comes
        // first, then slot 14 (adLayout), then slot 2 (avatar). A cast to the wrong widget type
        // throws ClassCastException here.
        super(bindingComponent, root, 0, (TextView) bindings[11], (FrameLayout) bindings[14],
                (ImageView) bindings[2], (TextView) bindings[13], (TextView) bindings[7],
                (TextView) bindings[4], (TextView) bindings[12], (TextView) bindings[6],
                (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[8],
                (LinearLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be found from that view later; the
        // root's own tag was cleared just before.
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, which ends in executeBindings clearing the
        // flags.
        invalidateAll();
    }

    /**
     * Bit 1 is the only flag used. It is written under the lock so hasPendingBindings and
     * executeBindings see a consistent value, and requestRebind runs after the lock is released.
     */
    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1L; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
    /**
     * The layout has no variables, so every id is rejected with false.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    /**
     * No observable fields are registered, since the constructor passes 0, so no change
     * notification leads to a rebind.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    /**
     * Only clears the flags; there are no expressions to evaluate or views to update.
     */
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
