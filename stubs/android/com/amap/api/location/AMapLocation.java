// Stand-in for AMap's AMapLocation: a platform fix with the Geocoder's address, city, street and
// postal code (as the area code). A fix it hands out never has an error.
package com.amap.api.location;

import android.location.Address;
import android.location.Location;

public class AMapLocation extends Location {

    private String address = "", city = "", adCode = "", street = "";

    public AMapLocation(Location location) {
        super(location);
    }

    void setAddress(Address a) {
        address = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : "";
        city = a.getLocality() != null ? a.getLocality() : "";
        adCode = a.getPostalCode() != null ? a.getPostalCode() : "";
        street = a.getThoroughfare() != null ? a.getThoroughfare() : "";
    }

    /**
     * AMap's own class returns a nonzero code when locating fails.
     */
    public int getErrorCode() {
        return 0;
    }

    public String getErrorInfo() {
        return "success";
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getStreet() {
        return street;
    }
}
