/*
 * Concrete main binding: a static table gives each of the sixteen ID'd views a slot, mapBindings
 * fills a seventeen-entry array with those views and the root in one walk, and the private
 * constructor casts the slots into the parent's fields. It has no variables or observed fields, so
 * its only state is a single dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.dorsalia.moon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.yuelianng.moon.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The pager takes slot 1, then each tab takes three consecutive slots for layout, icon and
        // text: home 2 to 4, message 5 to 7, map 8 to 10, find 11 to 13, and mine 14 to 16.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.homeTab, 2);
        sViewsWithIds.put(R.id.homeIcon, 3);
        sViewsWithIds.put(R.id.homeText, 4);
        sViewsWithIds.put(R.id.messageTab, 5);
        sViewsWithIds.put(R.id.messageIcon, 6);
        sViewsWithIds.put(R.id.messageText, 7);
        sViewsWithIds.put(R.id.mapTab, 8);
        sViewsWithIds.put(R.id.mapIcon, 9);
        sViewsWithIds.put(R.id.mapText, 10);
        sViewsWithIds.put(R.id.findTab, 11);
        sViewsWithIds.put(R.id.findIcon, 12);
        sViewsWithIds.put(R.id.findText, 13);
        sViewsWithIds.put(R.id.mineTab, 14);
        sViewsWithIds.put(R.id.mineIcon, 15);
        sViewsWithIds.put(R.id.mineText, 16);
    }
    private long mDirtyFlags = -1;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The alphabetical parameter order starts with the find tab, so the first three casts read
        // slots 12, 11 and 13, and the last cast reads the pager from slot 1.
        super(bindingComponent, root, 0, (ImageView) bindings[12], (LinearLayout) bindings[11],
                (TextView) bindings[13], (ImageView) bindings[3], (LinearLayout) bindings[2],
                (TextView) bindings[4], (ImageView) bindings[9], (LinearLayout) bindings[8],
                (TextView) bindings[10], (ImageView) bindings[6], (LinearLayout) bindings[5],
                (TextView) bindings[7], (ImageView) bindings[15], (LinearLayout) bindings[14],
                (TextView) bindings[16], (ViewPager2) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding can return it from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1L; } requestRebind(); }
    /**
     * Stays true until executeBindings has reset the flag.
     */
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
