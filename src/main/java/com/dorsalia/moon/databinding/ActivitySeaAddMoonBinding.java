/*
 * Exposes the views of the activity_sea_add_moon layout. These are back and clear images, a search
 * EditText and button, a result header, a RecyclerView and an empty-state text. A subclass assigns
 * each final field once through the protected constructor. inflate builds a new tree from the
 * layout and bind wraps an existing one.
 */
package com.dorsalia.moon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.yuelianng.moon.R;

/** Generated for res/layout/activity_sea_add_moon.xml. */
public abstract class ActivitySeaAddMoonBinding extends ViewDataBinding {
    /**
     * Fields are set once and never reassigned.
     */
    @NonNull public final ImageView backButton;
    @NonNull public final TextView emptyView;
    @NonNull public final EditText etSearch;
    @NonNull public final ImageView ivClear;
    @NonNull public final RecyclerView recyclerView;
    /**
     * Compared with the lk_street binding, this is the one extra TextView. Its position in the
     * parameter list falls between recyclerView and searchButton.
     */
    @NonNull public final TextView resultHeader;
    @NonNull public final TextView searchButton;

    /**
     * Four parameters are TextViews and two are ImageViews, so alphabetical order is the only
     * guard against swapping them.
     */
    protected ActivitySeaAddMoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton, TextView emptyView, EditText etSearch, ImageView ivClear,
            RecyclerView recyclerView, TextView resultHeader, TextView searchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.emptyView = emptyView;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.recyclerView = recyclerView;
        this.resultHeader = resultHeader;
        this.searchButton = searchButton;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull public static ActivitySeaAddMoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_sea_add_moon, root, attachToRoot);
    }

    /**
     * Wraps an already inflated activity_sea_add_moon tree with the default component.
     */
    @NonNull public static ActivitySeaAddMoonBinding bind(@NonNull View view) {
        return (ActivitySeaAddMoonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sea_add_moon);
    }
}
