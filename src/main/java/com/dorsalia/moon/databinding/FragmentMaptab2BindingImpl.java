/*
 * Concrete binding for the map-tab layout. The constructor collects the root and the id views into
 * an array, hands them to the base class by slot number, and marks the binding dirty. The layout
 * has no variables or observed fields, so a rebind only clears the dirty flag.
 */
package com.dorsalia.moon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.amap.api.maps.MapView;
import com.yuelianng.moon.R;

public class FragmentMaptab2BindingImpl extends FragmentMaptab2Binding {
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, so the ids
     * use 1 to 6, and the constructor reads them back by the same numbers; locateButton, for
     * example, comes from slot 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.searchButton, 2);
        sViewsWithIds.put(R.id.zoomInButton, 3);
        sViewsWithIds.put(R.id.zoomOutButton, 4);
        sViewsWithIds.put(R.id.locateButton, 5);
        sViewsWithIds.put(R.id.versionText, 6);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public FragmentMaptab2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six id views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentMaptab2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[5], (MapView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1L; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
    /**
     * The layout declares no variables, so every variable id is refused.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
