/*
 * Builds the activity_register_daohang19 binding. Eleven ids map to slots 1 to 11, mapBindings
 * gathers the views into a 12-entry array, and the private constructor casts them into the
 * parent's fields. The layout has no variables or expressions, so invalidateAll only raises a flag
 * and executeBindings only clears it.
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

public class ActivityRegisterDaohang19BindingImpl extends ActivityRegisterDaohang19Binding {
    /**
     * Each id gets a unique slot; slot 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgReturn, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.etUsername, 3);
        sViewsWithIds.put(R.id.etPassword, 4);
        sViewsWithIds.put(R.id.etConfirmPassword, 5);
        sViewsWithIds.put(R.id.agreeLayout, 6);
        sViewsWithIds.put(R.id.ivCheck, 7);
        sViewsWithIds.put(R.id.tvUserAgreement, 8);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 9);
        sViewsWithIds.put(R.id.btnRegister, 10);
        sViewsWithIds.put(R.id.adContainer, 11);
    }
    /**
     * Starts fully set, so the binding reports pending work before its first pass.
     */
    private long mDirtyFlags = -1;

    public ActivityRegisterDaohang19BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the highest slot, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityRegisterDaohang19BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts in the parent's order: slot 11 (adContainer), slot 6 (agreeLayout), slot 2
        // (btnClose), slot 10 (btnRegister), then slots 5, 4 and 3 for the three EditTexts. A type
        // mismatch throws ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout) bindings[11], (LinearLayout) bindings[6],
                (TextView) bindings[2], (TextView) bindings[10], (EditText) bindings[5],
                (EditText) bindings[4], (EditText) bindings[3], (ImageView) bindings[1],
                (ImageView) bindings[7], (TextView) bindings[9], (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Requests the first bind only after every field has been assigned.
        invalidateAll();
    }

    /**
     * The flag write is locked; the rebind request is made outside the lock.
     */
    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1L; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
    /**
     * Every variable id is rejected because none are declared.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    /**
     * Nothing else to do, since no view value depends on data.
     */
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
