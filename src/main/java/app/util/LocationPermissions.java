package app.util;

import android.Manifest;

/**
 * 定位相关权限常量
 */
public class LocationPermissions {

    /**
     * 所需权限：粗略定位 + 精确定位
     */
    public static final String[] permissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
}
