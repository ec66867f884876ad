/*
 * CacheUtils.getConfig uses each constant's name as the config key.
 */
package com.dorsalia.moon.net.constants;

/**
 * Keys of the app config that the server sends.
 */
public enum SysConfigEnum {
    MAPVR_STREETVIEW_SERVER
}
