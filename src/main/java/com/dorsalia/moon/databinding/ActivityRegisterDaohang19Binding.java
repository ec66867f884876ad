/*
 * Collects the views of the activity_register_daohang19 layout as final fields. These are three
 * EditText inputs, a check image inside an agreement row, two agreement links, register and close
 * buttons, a return image and an ad container. A subclass passes every view once to the protected
 * constructor; inflate builds a new tree and bind wraps one that is already inflated. The binding
 * stores no entered text itself, so callers read the EditText fields directly.
 */
package com.dorsalia.moon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yuelianng.moon.R;

/** Generated for res/layout/activity_register_daohang19.xml. */
public abstract class ActivityRegisterDaohang19Binding extends ViewDataBinding {
    @NonNull public final FrameLayout adContainer;
    @NonNull public final LinearLayout agreeLayout;
    @NonNull public final TextView btnClose;
    @NonNull public final TextView btnRegister;
    /**
     * etConfirmPassword, etPassword and etUsername share the EditText type, so the compiler cannot
     * catch them being passed in the wrong order.
     */
    @NonNull public final EditText etConfirmPassword;
    @NonNull public final EditText etPassword;
    @NonNull public final EditText etUsername;
    @NonNull public final ImageView imgReturn;
    /**
     * imgReturn and ivCheck are both ImageViews and sit next to each other in the parameter list.
     */
    @NonNull public final ImageView ivCheck;
    @NonNull public final TextView tvPrivacyPolicy;
    @NonNull public final TextView tvUserAgreement;

    /**
     * Order is alphabetical by field name, and each argument must go to the parameter of the same
     * name.
     */
    protected ActivityRegisterDaohang19Binding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, LinearLayout agreeLayout, TextView btnClose, TextView btnRegister,
            EditText etConfirmPassword, EditText etPassword, EditText etUsername, ImageView imgReturn,
            ImageView ivCheck, TextView tvPrivacyPolicy, TextView tvUserAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.agreeLayout = agreeLayout;
        this.btnClose = btnClose;
        this.btnRegister = btnRegister;
        this.etConfirmPassword = etConfirmPassword;
        this.etPassword = etPassword;
        this.etUsername = etUsername;
        this.imgReturn = imgReturn;
        this.ivCheck = ivCheck;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvUserAgreement = tvUserAgreement;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull public static ActivityRegisterDaohang19Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_register_daohang19, root, attachToRoot);
    }

    /**
     * Needs the root of an activity_register_daohang19 tree.
     */
    @NonNull public static ActivityRegisterDaohang19Binding bind(@NonNull View view) {
        return (ActivityRegisterDaohang19Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_register_daohang19);
    }
}
