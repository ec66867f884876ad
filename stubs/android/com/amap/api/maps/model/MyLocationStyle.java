// Stand-in for AMap's MyLocationStyle. The plain map draws no my-location dot, so it sets nothing.
package com.amap.api.maps.model;

public class MyLocationStyle {

    public MyLocationStyle interval(long interval) {
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        return this;
    }
}
