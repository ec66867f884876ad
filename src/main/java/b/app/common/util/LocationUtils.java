/*
 * Reports whether device location is switched on by asking LocationManager about the GPS and
 * network providers.
 */
package b.app.common.util;

import android.content.Context;
import android.location.LocationManager;

/**
 * Location switch of the device.
 */
public class LocationUtils {

    /**
     * True when the GPS or the network location provider is on.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing manager counts as off; either provider alone is enough to return true.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
