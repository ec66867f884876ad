/*
 * Typed access to the six views of the map-tab layout. inflate and bind both return an instance
 * whose concrete class, FragmentMaptab2BindingImpl, finds the views in the tree and passes them in
 * here once. The public final fields then stay fixed for the binding's life.
 */
package com.dorsalia.moon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.amap.api.maps.MapView;
import com.yuelianng.moon.R;

/** Generated for res/layout/fragment_maptab2.xml. */
public abstract class FragmentMaptab2Binding extends ViewDataBinding {
    @NonNull public final ImageView locateButton;
    @NonNull public final MapView mapView;
    @NonNull public final TextView searchButton;
    @NonNull public final TextView versionText;
    @NonNull public final TextView zoomInButton;
    @NonNull public final TextView zoomOutButton;

    /**
     * Receives the views the subclass already found. _localFieldCount is the number of observable
     * fields the binding tracks, and the subclass passes zero.
     */
    protected FragmentMaptab2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView locateButton, MapView mapView, TextView searchButton, TextView versionText,
            TextView zoomInButton, TextView zoomOutButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locateButton = locateButton;
        this.mapView = mapView;
        this.searchButton = searchButton;
        this.versionText = versionText;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
    }

    /**
     * Inflates the layout and returns its binding. With attachToRoot false, root only supplies
     * layout parameters and the caller must add the returned view itself.
     */
    @NonNull public static FragmentMaptab2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_maptab2, root, attachToRoot);
    }

    /**
     * Wraps a view already inflated from fragment_maptab2, using the default binding component,
     * and casts the result to this type.
     */
    @NonNull public static FragmentMaptab2Binding bind(@NonNull View view) {
        return (FragmentMaptab2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_maptab2);
    }
}
