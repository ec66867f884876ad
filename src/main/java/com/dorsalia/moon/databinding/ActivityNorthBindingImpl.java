/*
 * Builds the activity_north binding. Twelve ids map to slots 1 to 12, mapBindings fills a 13-entry
 * array from the root's tree, and the private constructor casts the slots into the parent's
 * fields. The compass and text views are only exposed here; no values are bound, so
 * executeBindings just clears the dirty flag that invalidateAll sets.
 */
package com.dorsalia.moon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.dorsalia.moon.view.CompassView;
import com.yuelianng.moon.R;

public class ActivityNorthBindingImpl extends ActivityNorthBinding {
    /**
     * Slot numbers must stay unique and fit within the count passed to mapBindings below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.tvDirection, 2);
        sViewsWithIds.put(R.id.tvDegree, 3);
        sViewsWithIds.put(R.id.compassView, 4);
        sViewsWithIds.put(R.id.tvLock, 5);
        sViewsWithIds.put(R.id.btnHorizontal, 6);
        sViewsWithIds.put(R.id.tvAirPressure, 7);
        sViewsWithIds.put(R.id.tvAddress, 8);
        sViewsWithIds.put(R.id.tvAltitude, 9);
        sViewsWithIds.put(R.id.tvLatitude, 10);
        sViewsWithIds.put(R.id.tvLongitude, 11);
        sViewsWithIds.put(R.id.adContainer, 12);
    }
    /**
     * -1 means all bits are set, so a fresh instance reports pending bindings.
     */
    private long mDirtyFlags = -1;

    public ActivityNorthBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is slot 12 plus one, with slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActivityNorthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is alphabetical: slot 12 (adContainer), slot 1 (btnBack), slot 6
        // (btnHorizontal), slot 4 (compassView), and so on. Slot 4 must really hold a CompassView.
        super(bindingComponent, root, 0, (FrameLayout) bindings[12], (ImageView) bindings[1],
                (TextView) bindings[6], (CompassView) bindings[4], (TextView) bindings[8],
                (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[2],
                (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // The binding is stored on the root view so it can be retrieved from it later.
        setRootTag(root);
        // Schedules the first bind, which only clears the flags.
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1L; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
    /**
     * No variables exist, so every id is refused.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    /**
     * With zero observed fields, nothing triggers a rebind.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
