/*
 * Finds the four id-carrying views of activity_viewpager in one pass and passes them to the
 * abstract binding. There are no variables or observed fields, so each rebind only resets the
 * dirty flag set here.
 */
package com.dorsalia.moon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.yuelianng.moon.R;

public class ActivityViewpagerBindingImpl extends ActivityViewpagerBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabDomestic, 1);
        sViewsWithIds.put(R.id.tabAbroad, 2);
        sViewsWithIds.put(R.id.tabVr, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    private long mDirtyFlags = -1;

    public ActivityViewpagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: tabDomestic, tabAbroad, tabVr and viewPager in slots 1 to 4, and the root in
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityViewpagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the alphabetical parameters: bindings[2] becomes tabAbroad
        // and bindings[1] becomes tabDomestic. Swapping them here would silently cross the two
        // TextViews.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1],
                (TextView) bindings[3], (ViewPager2) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1L; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
