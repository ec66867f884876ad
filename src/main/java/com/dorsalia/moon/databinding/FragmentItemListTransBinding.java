/*
 * Holds final references to six views of fragment_item_list_trans: two LinearLayouts, two
 * RecyclerViews, a SmartRefreshLayout and a TextView. Callers get an instance only from inflate or
 * bind. Both go through DataBindingUtil, which creates the concrete subclass that hands the found
 * views to the protected constructor in alphabetical order.
 */
package com.dorsalia.moon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuelianng.moon.R;

/** Generated for res/layout/fragment_item_list_trans.xml. */
public abstract class FragmentItemListTransBinding extends ViewDataBinding {
    @NonNull public final LinearLayout countryLayout;
    @NonNull public final RecyclerView countryRecyclerView;
    /**
     * Typed as SmartRefreshLayout from com.scwang.smart.refresh.layout, so the layout's
     * refreshLayout element must be of that class.
     */
    @NonNull public final SmartRefreshLayout refreshLayout;
    @NonNull public final LinearLayout searchLayout;
    @NonNull public final TextView searchText;
    @NonNull public final RecyclerView spotRecyclerView;

    protected FragmentItemListTransBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout countryLayout, RecyclerView countryRecyclerView, SmartRefreshLayout refreshLayout,
            LinearLayout searchLayout, TextView searchText, RecyclerView spotRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryLayout = countryLayout;
        this.countryRecyclerView = countryRecyclerView;
        this.refreshLayout = refreshLayout;
        this.searchLayout = searchLayout;
        this.searchText = searchText;
        this.spotRecyclerView = spotRecyclerView;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller attaches the
     * returned view.
     */
    @NonNull public static FragmentItemListTransBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_item_list_trans, root, attachToRoot);
    }

    /**
     * Expects the root view of fragment_item_list_trans; the lookup result is cast to this type.
     */
    @NonNull public static FragmentItemListTransBinding bind(@NonNull View view) {
        return (FragmentItemListTransBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_item_list_trans);
    }
}
