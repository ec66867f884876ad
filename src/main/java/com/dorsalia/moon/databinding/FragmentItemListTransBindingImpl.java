/*
 * Collects the six id-carrying views of fragment_item_list_trans in one tree walk and passes them
 * to the abstract binding. There are no variables or observed fields, so the rebind cycle only
 * toggles mDirtyFlags.
 */
package com.dorsalia.moon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuelianng.moon.R;

public class FragmentItemListTransBindingImpl extends FragmentItemListTransBinding {
    /**
     * Slots follow registration order: searchLayout 1, searchText 2, countryLayout 3,
     * countryRecyclerView 4, refreshLayout 5, spotRecyclerView 6, with the root in 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.searchLayout, 1);
        sViewsWithIds.put(R.id.searchText, 2);
        sViewsWithIds.put(R.id.countryLayout, 3);
        sViewsWithIds.put(R.id.countryRecyclerView, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.spotRecyclerView, 6);
    }
    private long mDirtyFlags = -1;

    public FragmentItemListTransBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: six id-mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentItemListTransBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to match the alphabetical parameters; for example, countryLayout comes
        // first from bindings[3] and searchLayout fourth from bindings[1]. Both are LinearLayouts,
        // so swapping them would not fail a cast and would go unnoticed.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (RecyclerView) bindings[4],
                (SmartRefreshLayout) bindings[5], (LinearLayout) bindings[1], (TextView) bindings[2],
                (RecyclerView) bindings[6]);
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
