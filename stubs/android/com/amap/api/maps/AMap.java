// Stand-in for AMap's AMap: keeps the camera (zoom 3..20) and markers in memory and has its
// MapView draw them; enabling my-location activates the LocationSource.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.909, 116.397), 10);
    private LocationSource source;
    private boolean myLocationEnabled;
    private OnMarkerClickListener markerClickListener;

    AMap(MapView view) {
        this.view = view;
    }

    public void setLocationSource(LocationSource source) {
        this.source = source;
    }

    // the plain map draws no my-location dot, so the fixes handed to the listener are not kept
    public void setMyLocationEnabled(boolean enabled) {
        if (source != null && enabled) {
            source.activate(location -> {
            });
        } else if (source != null && myLocationEnabled) {
            source.deactivate();
        }
        myLocationEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * This, showIndoorMap and setMyLocationStyle do nothing in this stub. In AMap they change how
     * the map follows the user and what it draws: the location type, indoor maps and the
     * my-location style.
     */
    public void setMyLocationType(int type) {
    }

    public void showIndoorMap(boolean show) {
    }

    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public float getMaxZoomLevel() {
        return 20;
    }

    public float getMinZoomLevel() {
        return 3;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    // no animation: the camera moves at once
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera, getMinZoomLevel(), getMaxZoomLevel());
        view.requestLayout();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.addMarkerView(marker);
        return marker;
    }

    // every marker added, on screen or not
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    void click(Marker marker) {
        if (markerClickListener != null) markerClickListener.onMarkerClick(marker);
    }
}
