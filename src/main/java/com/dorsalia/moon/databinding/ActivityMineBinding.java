/*
 * Holds typed references to the views of the activity_mine layout: a header row with avatar, name
 * and login hint, VIP status text, a set of menu entries and an ad container. A subclass collects
 * the views from the inflated tree and passes them to the protected constructor, which stores each
 * one in a final field. inflate and bind are the two ways to get an instance, either for a fresh
 * layout or for a view that is already inflated. No field changes after construction.
 */
package com.dorsalia.moon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yuelianng.moon.R;

/** Generated for res/layout/activity_mine.xml. */
public abstract class ActivityMineBinding extends ViewDataBinding {
    @NonNull public final TextView aboutUs;
    @NonNull public final FrameLayout adLayout;
    @NonNull public final ImageView avatar;
    @NonNull public final TextView deleteAccount;
    @NonNull public final TextView feedback;
    @NonNull public final TextView loginHint;
    @NonNull public final TextView logout;
    @NonNull public final TextView openVip;
    @NonNull public final TextView privacyPolicy;
    @NonNull public final TextView shareApp;
    @NonNull public final TextView userAgreement;
    @NonNull public final LinearLayout userHeader;
    @NonNull public final TextView userName;
    @NonNull public final TextView vipStatus;

    /**
     * Parameters come in alphabetical order of the field names, not layout order, so a subclass
     * must pass each view in exactly this position. Swapping two views of the same type, such as
     * two TextViews, would compile and silently wire the wrong view.
     */
    protected ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView aboutUs,
            FrameLayout adLayout, ImageView avatar, TextView deleteAccount, TextView feedback,
            TextView loginHint, TextView logout, TextView openVip, TextView privacyPolicy, TextView shareApp,
            TextView userAgreement, LinearLayout userHeader, TextView userName, TextView vipStatus) {
        // The third argument is the number of observable fields the binding watches; the subclass
        // in this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutUs = aboutUs;
        this.adLayout = adLayout;
        this.avatar = avatar;
        this.deleteAccount = deleteAccount;
        this.feedback = feedback;
        this.loginHint = loginHint;
        this.logout = logout;
        this.openVip = openVip;
        this.privacyPolicy = privacyPolicy;
        this.shareApp = shareApp;
        this.userAgreement = userAgreement;
        this.userHeader = userHeader;
        this.userName = userName;
        this.vipStatus = vipStatus;
    }

    /**
     * With a non-null root and attachToRoot true, the new view tree is added to root; with false,
     * root only supplies layout parameters.
     */
    @NonNull public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_mine, root, attachToRoot);
    }

    /**
     * Wraps a view already inflated from activity_mine, using the default binding component.
     */
    @NonNull public static ActivityMineBinding bind(@NonNull View view) {
        return (ActivityMineBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_mine);
    }
}
