package com.dorsalia.moon.entity;

/**
 * Asks the map tab to locate again.
 */
public class RefreshPositionEvent {
}
