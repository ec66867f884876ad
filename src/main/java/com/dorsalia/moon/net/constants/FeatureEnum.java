/*
 * Gson matches constants by name, so the server must send "MOON".
 */
package com.dorsalia.moon.net.constants;

/**
 * Paid features an account can hold.
 */
public enum FeatureEnum {
    MOON
}
