/*
 * Declares typed references to the fourteen ID'd views of the login layout: inputs for a name and
 * passwords, login and register rows, two dividers, visibility and switch controls, agreement and
 * privacy texts, and a return image. The subclass constructor assigns each one exactly once, so
 * every reference stays tied to the view tree it came from. Instances come from inflate or bind,
 * both routed through DataBindingUtil, whose mapper chooses the concrete class by layout ID.
 */
package com.dorsalia.moon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yuelianng.moon.R;

/** Generated for res/layout/activity_login_daohang19.xml. */
public abstract class ActivityLoginDaohang19Binding extends ViewDataBinding {
    @NonNull public final TextView agreementText;
    @NonNull public final EditText confirmPasswordEditText;
    /**
     * The dividers are typed as plain View, so only View methods are available on them without a
     * cast.
     */
    @NonNull public final View divider1;
    @NonNull public final View divider2;
    @NonNull public final ImageView imgReturn;
    @NonNull public final TextView loginButton;
    @NonNull public final LinearLayout loginLayout;
    @NonNull public final EditText nameEditText;
    @NonNull public final LinearLayout passVisibleLayout;
    @NonNull public final TextView passVisibleText;
    @NonNull public final EditText passwordEditText;
    @NonNull public final TextView privacyText;
    @NonNull public final LinearLayout registerLayout;
    @NonNull public final ImageView switchImage;

    /**
     * The fourteen views arrive in alphabetical field order, agreementText first and switchImage
     * last. The subclass must pass them in exactly that order, because same-typed neighbours such
     * as the EditTexts would otherwise be swapped without any error.
     */
    protected ActivityLoginDaohang19Binding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView agreementText, EditText confirmPasswordEditText, View divider1, View divider2,
            ImageView imgReturn, TextView loginButton, LinearLayout loginLayout, EditText nameEditText,
            LinearLayout passVisibleLayout, TextView passVisibleText, EditText passwordEditText,
            TextView privacyText, LinearLayout registerLayout, ImageView switchImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementText = agreementText;
        this.confirmPasswordEditText = confirmPasswordEditText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.imgReturn = imgReturn;
        this.loginButton = loginButton;
        this.loginLayout = loginLayout;
        this.nameEditText = nameEditText;
        this.passVisibleLayout = passVisibleLayout;
        this.passVisibleText = passVisibleText;
        this.passwordEditText = passwordEditText;
        this.privacyText = privacyText;
        this.registerLayout = registerLayout;
        this.switchImage = switchImage;
    }

    @NonNull public static ActivityLoginDaohang19Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Creates the views from the layout; with attachToRoot false, a non-null root is used only
        // for layout params.
        return DataBindingUtil.inflate(inflater, R.layout.activity_login_daohang19, root, attachToRoot);
    }

    @NonNull public static ActivityLoginDaohang19Binding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component for a view already inflated from this layout.
        return (ActivityLoginDaohang19Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login_daohang19);
    }
}
