/*
 * Exposes the main layout's sixteen ID'd views as final fields: a ViewPager2 and five tabs named
 * find, home, map, message and mine, each made of a LinearLayout with an ImageView and a TextView.
 * The subclass constructor sets every field once from the inflated tree. Instances come from
 * inflate, which builds the views from the layout, or from bind, which wraps a view already
 * inflated from it; both go through DataBindingUtil's mapper.
 */
package com.dorsalia.moon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.yuelianng.moon.R;

/** Generated for res/layout/activity_main.xml. */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Each tab contributes three fields sharing a prefix plus Icon, Tab and Text; because the
     * fields are sorted alphabetically, each tab's three fields stay together.
     */
    @NonNull public final ImageView findIcon;
    @NonNull public final LinearLayout findTab;
    @NonNull public final TextView findText;
    @NonNull public final ImageView homeIcon;
    @NonNull public final LinearLayout homeTab;
    @NonNull public final TextView homeText;
    @NonNull public final ImageView mapIcon;
    @NonNull public final LinearLayout mapTab;
    @NonNull public final TextView mapText;
    @NonNull public final ImageView messageIcon;
    @NonNull public final LinearLayout messageTab;
    @NonNull public final TextView messageText;
    @NonNull public final ImageView mineIcon;
    @NonNull public final LinearLayout mineTab;
    @NonNull public final TextView mineText;
    @NonNull public final ViewPager2 viewPager;

    /**
     * The sixteen views arrive in alphabetical field order, findIcon first and viewPager last, and
     * the subclass must pass them in exactly that order.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView findIcon, LinearLayout findTab, TextView findText, ImageView homeIcon,
            LinearLayout homeTab, TextView homeText, ImageView mapIcon, LinearLayout mapTab, TextView mapText,
            ImageView messageIcon, LinearLayout messageTab, TextView messageText, ImageView mineIcon,
            LinearLayout mineTab, TextView mineText, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.findIcon = findIcon;
        this.findTab = findTab;
        this.findText = findText;
        this.homeIcon = homeIcon;
        this.homeTab = homeTab;
        this.homeText = homeText;
        this.mapIcon = mapIcon;
        this.mapTab = mapTab;
        this.mapText = mapText;
        this.messageIcon = messageIcon;
        this.messageTab = messageTab;
        this.messageText = messageText;
        this.mineIcon = mineIcon;
        this.mineTab = mineTab;
        this.mineText = mineText;
        this.viewPager = viewPager;
    }

    @NonNull public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root gives the new views no parent layout params, and attachToRoot must then be
        // false.
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot);
    }

    @NonNull public static ActivityMainBinding bind(@NonNull View view) {
        return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
    }
}
