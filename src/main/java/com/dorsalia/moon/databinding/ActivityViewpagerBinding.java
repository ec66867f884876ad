/*
 * Holds final references to three TextViews named tabAbroad, tabDomestic and tabVr and to a
 * ViewPager2 from activity_viewpager. Instances come only from inflate or bind through
 * DataBindingUtil, which builds the concrete subclass that passes the views to the protected
 * constructor.
 */
package com.dorsalia.moon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.yuelianng.moon.R;

/** Generated for res/layout/activity_viewpager.xml. */
public abstract class ActivityViewpagerBinding extends ViewDataBinding {
    @NonNull public final TextView tabAbroad;
    @NonNull public final TextView tabDomestic;
    @NonNull public final TextView tabVr;
    @NonNull public final ViewPager2 viewPager;

    /**
     * Parameters run in alphabetical order, so tabAbroad comes first even though the subclass
     * finds tabDomestic in the lower slot.
     */
    protected ActivityViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tabAbroad, TextView tabDomestic, TextView tabVr, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabAbroad = tabAbroad;
        this.tabDomestic = tabDomestic;
        this.tabVr = tabVr;
        this.viewPager = viewPager;
    }

    @NonNull public static ActivityViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_viewpager, root, attachToRoot);
    }

    /**
     * Expects the root view of activity_viewpager and casts the lookup result to this type.
     */
    @NonNull public static ActivityViewpagerBinding bind(@NonNull View view) {
        return (ActivityViewpagerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_viewpager);
    }
}
