/*
 * Gives typed access to the views of the activity_north layout. These are a CompassView, a back
 * image, an ad container, and text views for direction, degree, coordinates, altitude, air
 * pressure, address and lock state. A subclass finds the views and passes them to the protected
 * constructor, which stores each in a final field; inflate and bind are the public entry points.
 * The binding holds no data of its own, so callers read and write the views directly.
 */
package com.dorsalia.moon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorsalia.moon.view.CompassView;
import com.yuelianng.moon.R;

/** Generated for res/layout/activity_north.xml. */
public abstract class ActivityNorthBinding extends ViewDataBinding {
    @NonNull public final FrameLayout adContainer;
    @NonNull public final ImageView btnBack;
    @NonNull public final TextView btnHorizontal;
    /**
     * Typed as CompassView, so the layout's view with this id must be that class or a subclass, or
     * the subclass's cast fails.
     */
    @NonNull public final CompassView compassView;
    @NonNull public final TextView tvAddress;
    @NonNull public final TextView tvAirPressure;
    @NonNull public final TextView tvAltitude;
    @NonNull public final TextView tvDegree;
    @NonNull public final TextView tvDirection;
    @NonNull public final TextView tvLatitude;
    @NonNull public final TextView tvLock;
    @NonNull public final TextView tvLongitude;

    /**
     * Nine of the twelve parameters are TextViews, ordered alphabetically by name. A wrongly
     * ordered argument compiles and links the wrong text view, so check positions when editing.
     */
    protected ActivityNorthBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, ImageView btnBack, TextView btnHorizontal, CompassView compassView,
            TextView tvAddress, TextView tvAirPressure, TextView tvAltitude, TextView tvDegree,
            TextView tvDirection, TextView tvLatitude, TextView tvLock, TextView tvLongitude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.btnBack = btnBack;
        this.btnHorizontal = btnHorizontal;
        this.compassView = compassView;
        this.tvAddress = tvAddress;
        this.tvAirPressure = tvAirPressure;
        this.tvAltitude = tvAltitude;
        this.tvDegree = tvDegree;
        this.tvDirection = tvDirection;
        this.tvLatitude = tvLatitude;
        this.tvLock = tvLock;
        this.tvLongitude = tvLongitude;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned view itself.
     */
    @NonNull public static ActivityNorthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_north, root, attachToRoot);
    }

    /**
     * Wraps an existing activity_north view tree with the default binding component.
     */
    @NonNull public static ActivityNorthBinding bind(@NonNull View view) {
        return (ActivityNorthBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_north);
    }
}
