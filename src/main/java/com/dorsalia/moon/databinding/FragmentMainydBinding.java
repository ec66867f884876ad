/*
 * Holds final references to twelve views of fragment_mainyd, including a RecyclerView, an
 * ImageView, two LinearLayouts, a FrameLayout and several TextViews. Instances come only from
 * inflate or bind, which go through DataBindingUtil to build the concrete subclass. That subclass
 * passes the views it finds in the layout to the protected constructor, with parameters in
 * alphabetical order. The type declares no layout variables, so it serves purely as a holder of
 * these views.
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
import androidx.recyclerview.widget.RecyclerView;
import com.yuelianng.moon.R;

/** Generated for res/layout/fragment_mainyd.xml. */
public abstract class FragmentMainydBinding extends ViewDataBinding {
    @NonNull public final FrameLayout adContainer;
    @NonNull public final LinearLayout contentLayout;
    @NonNull public final RecyclerView dateRecyclerView;
    @NonNull public final TextView dingButton;
    @NonNull public final TextView lunarText;
    @NonNull public final ImageView moonImage;
    @NonNull public final TextView moonPhaseText;
    @NonNull public final TextView moonWebButton;
    @NonNull public final TextView moonriseText;
    @NonNull public final TextView moonsetText;
    @NonNull public final TextView noMoonView;
    @NonNull public final LinearLayout permissionLayout;

    /**
     * Several parameters share the TextView type, so a wrong order in the subclass call still
     * compiles and runs. It would wire, say, moonriseText to the view with id moonsetText, so
     * check both lists when editing.
     */
    protected FragmentMainydBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, LinearLayout contentLayout, RecyclerView dateRecyclerView,
            TextView dingButton, TextView lunarText, ImageView moonImage, TextView moonPhaseText,
            TextView moonWebButton, TextView moonriseText, TextView moonsetText, TextView noMoonView,
            LinearLayout permissionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.contentLayout = contentLayout;
        this.dateRecyclerView = dateRecyclerView;
        this.dingButton = dingButton;
        this.lunarText = lunarText;
        this.moonImage = moonImage;
        this.moonPhaseText = moonPhaseText;
        this.moonWebButton = moonWebButton;
        this.moonriseText = moonriseText;
        this.moonsetText = moonsetText;
        this.noMoonView = noMoonView;
        this.permissionLayout = permissionLayout;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller attaches the
     * returned view.
     */
    @NonNull public static FragmentMainydBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mainyd, root, attachToRoot);
    }

    /**
     * Expects the root view of fragment_mainyd; the lookup result is cast to this type.
     */
    @NonNull public static FragmentMainydBinding bind(@NonNull View view) {
        return (FragmentMainydBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mainyd);
    }
}
