/*
 * Mutable holder for the last position fix. NetManager reads its latitude and longitude for the
 * moon look-up, and as the fallback for weather.
 */
package com.dorsalia.moon.entity;

/**
 * The user's last location fix, filled by the map tab.
 */
public class PoiBean {
    /**
     * Doubles default to 0.0, so a request built before any fix is set sends 0.0 for both
     * coordinates.
     */
    private double latitude;
    private double longitude;
    private double altitude;
    private String address;
    private String city;
    private String adcode;
    private float accuracy;
    private String newName;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public void setNewName(String newName) {
        this.newName = newName;
    }
}
