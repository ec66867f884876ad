// Stand-in for AMap's MapView: a plain map, each marker a picture (or a red dot) placed by a
// Mercator projection around the camera target. A marker's view has its title as content
// description; tapping it calls the map's OnMarkerClickListener.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

public class MapView extends FrameLayout {

    private final AMap map = new AMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#E6EEF2"));
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle state) {
        if (state != null && state.containsKey("amap.zoom")) {
            map.moveCamera(new CameraUpdate(new LatLng(state.getDouble("amap.lat"), state.getDouble("amap.lon")), state.getFloat("amap.zoom"), 0));
        }
    }

    public void onSaveInstanceState(Bundle state) {
        CameraPosition c = map.getCameraPosition();
        state.putDouble("amap.lat", c.target.latitude);
        state.putDouble("amap.lon", c.target.longitude);
        state.putFloat("amap.zoom", c.zoom);
    }

    public void onDestroy() {
        map.setMyLocationEnabled(false);
        removeAllViews();
    }

    /**
     * Each marker here is a child ImageView that tests can find and tap. AMap's MapView draws
     * markers on its map surface, not as Android views.
     */
    void addMarkerView(Marker marker) {
        ImageView v = new ImageView(getContext());
        Bitmap icon = marker.getOptions().getIcon() != null ? marker.getOptions().getIcon().getBitmap() : null;
        if (icon != null) {
            v.setImageBitmap(icon);
        } else {
            ShapeDrawable dot = new ShapeDrawable(new OvalShape());
            dot.getPaint().setColor(Color.RED);
            int size = (int) (16 * getResources().getDisplayMetrics().density);
            dot.setIntrinsicWidth(size);
            dot.setIntrinsicHeight(size);
            v.setImageDrawable(dot);
        }
        v.setContentDescription(marker.getTitle());
        v.setTag(marker);
        v.setOnClickListener(x -> map.click(marker));
        addView(v, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        CameraPosition c = map.getCameraPosition();
        double scale = 256 * getResources().getDisplayMetrics().density * Math.pow(2, c.zoom);
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (!(v.getTag() instanceof Marker)) continue;
            MarkerOptions o = ((Marker) v.getTag()).getOptions();
            int w = v.getMeasuredWidth(), h = v.getMeasuredHeight();
            int x = (int) (getWidth() / 2 + (x(o.getPosition().longitude) - x(c.target.longitude)) * scale - o.getAnchorU() * w);
            int y = (int) (getHeight() / 2 + (y(o.getPosition().latitude) - y(c.target.latitude)) * scale - o.getAnchorV() * h);
            v.layout(x, y, x + w, y + h);
        }
    }

    private static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double y(double latitude) {
        double s = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }
}
