// Stand-in for AMap's AMapLocationClient: fixes from the platform LocationManager (the last known
// one, then GPS and network updates on the main looper), with the address from the Geocoder that
// getGeocoder gives (one per application, so a test's ShadowGeocoder of it sets the address).
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient implements LocationListener {

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    private final Context context;
    private final LocationManager manager;
    private AMapLocationListener listener;
    private boolean started;
    private static Geocoder geocoder;
    private static Context geocoderOwner;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static Geocoder getGeocoder(Context context) {
        Context app = context.getApplicationContext();
        if (geocoder == null || geocoderOwner != app) {
            geocoder = new Geocoder(app, Locale.CHINA);
            geocoderOwner = app;
        }
        return geocoder;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * The option is ignored in this stub, so mode and interval have no effect. AMap's client
     * applies them to how it locates.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    // without the location permission no fix comes
    public void startLocation() {
        stopLocation();
        started = true;
        Location last = null;
        for (String provider : PROVIDERS) {
            try {
                manager.requestLocationUpdates(provider, 2000, 0, this, Looper.getMainLooper());
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
            } catch (SecurityException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        if (last != null) {
            Location fix = last;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (started) onLocationChanged(fix);
            });
        }
    }

    public void stopLocation() {
        started = false;
        manager.removeUpdates(this);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    @Override
    public void onLocationChanged(Location location) {
        // AMap's client also calls the listener on failure, with an error code set. This stub
        // never delivers a failed result.
        if (listener == null) return;
        AMapLocation fix = new AMapLocation(location);
        try {
            List<Address> found = getGeocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (found != null && !found.isEmpty()) fix.setAddress(found.get(0));
        } catch (IOException e) {
            e.printStackTrace();
        }
        listener.onLocationChanged(fix);
    }
}
