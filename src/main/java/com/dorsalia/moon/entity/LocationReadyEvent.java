package com.dorsalia.moon.entity;

/**
 * Posted when the first location fix has filled the PoiBean.
 */
public class LocationReadyEvent {
}
