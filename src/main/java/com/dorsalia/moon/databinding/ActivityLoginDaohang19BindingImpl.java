/*
 * Concrete login binding: a static ID-to-slot table guides one mapBindings walk that collects the
 * root plus fourteen views into a fifteen-entry array, and the private constructor casts each slot
 * to the parent's parameter type. There are no variables or observed fields. The only state is one
 * dirty flag, set by invalidateAll and cleared by executeBindings, and a rebind never writes to
 * any view.
 */
package com.dorsalia.moon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.yuelianng.moon.R;

public class ActivityLoginDaohang19BindingImpl extends ActivityLoginDaohang19Binding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots run in layout order starting at 1, because slot 0 is the root. Adding a view means
        // a new slot here, a larger count for mapBindings and a matching cast in the constructor.
        sViewsWithIds.put(R.id.imgReturn, 1);
        sViewsWithIds.put(R.id.loginLayout, 2);
        sViewsWithIds.put(R.id.divider1, 3);
        sViewsWithIds.put(R.id.registerLayout, 4);
        sViewsWithIds.put(R.id.divider2, 5);
        sViewsWithIds.put(R.id.nameEditText, 6);
        sViewsWithIds.put(R.id.passwordEditText, 7);
        sViewsWithIds.put(R.id.passVisibleText, 8);
        sViewsWithIds.put(R.id.passVisibleLayout, 9);
        sViewsWithIds.put(R.id.confirmPasswordEditText, 10);
        sViewsWithIds.put(R.id.switchImage, 11);
        sViewsWithIds.put(R.id.agreementText, 12);
        sViewsWithIds.put(R.id.privacyText, 13);
        sViewsWithIds.put(R.id.loginButton, 14);
    }
    private long mDirtyFlags = -1;

    public ActivityLoginDaohang19BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ActivityLoginDaohang19BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameters: agreementText from slot 12,
        // confirmPasswordEditText from slot 10, and so on through switchImage from slot 11. A
        // wrong slot throws ClassCastException when the types differ, or swaps views without any
        // error when they match.
        super(bindingComponent, root, 0, (TextView) bindings[12], (EditText) bindings[10], (View) bindings[3],
                (View) bindings[5], (ImageView) bindings[1], (TextView) bindings[14],
                (LinearLayout) bindings[2], (EditText) bindings[6], (LinearLayout) bindings[9],
                (TextView) bindings[8], (EditText) bindings[7], (TextView) bindings[13],
                (LinearLayout) bindings[4], (ImageView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * requestRebind schedules executeBindings instead of running it immediately.
     */
    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1L; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
