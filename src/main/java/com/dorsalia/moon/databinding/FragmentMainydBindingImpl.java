/*
 * Walks the fragment_mainyd view tree once, collects its twelve id-carrying views into a slot
 * array, and hands them to the abstract binding. Nothing is bound, so the rebind cycle only sets
 * and clears mDirtyFlags.
 */
package com.dorsalia.moon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.yuelianng.moon.R;

public class FragmentMainydBindingImpl extends FragmentMainydBinding {
    /**
     * Slot numbers come from the registration order here, from dateRecyclerView at 1 through
     * adContainer at 12; slot 0 stays reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dateRecyclerView, 1);
        sViewsWithIds.put(R.id.permissionLayout, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.lunarText, 4);
        sViewsWithIds.put(R.id.moonImage, 5);
        sViewsWithIds.put(R.id.noMoonView, 6);
        sViewsWithIds.put(R.id.moonPhaseText, 7);
        sViewsWithIds.put(R.id.moonriseText, 8);
        sViewsWithIds.put(R.id.moonsetText, 9);
        sViewsWithIds.put(R.id.moonWebButton, 10);
        sViewsWithIds.put(R.id.dingButton, 11);
        sViewsWithIds.put(R.id.adContainer, 12);
    }
    private long mDirtyFlags = -1;

    public FragmentMainydBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: twelve id-mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentMainydBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots to the alphabetical parameters; for example, bindings[12] goes to adContainer
        // first and bindings[2] to permissionLayout last. bindings[8] and bindings[9] go to
        // moonriseText and moonsetText, in that order.
        super(bindingComponent, root, 0, (FrameLayout) bindings[12], (LinearLayout) bindings[3],
                (RecyclerView) bindings[1], (TextView) bindings[11], (TextView) bindings[4],
                (ImageView) bindings[5], (TextView) bindings[7], (TextView) bindings[10],
                (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[6],
                (LinearLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1L; } requestRebind(); }
    /**
     * True from construction until executeBindings runs on the scheduled rebind and resets the
     * flag to 0.
     */
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
