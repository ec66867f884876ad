/*
 * Holds one flag, and nothing in this class sets it.
 */
package com.dorsalia.moon.net.event;

/**
 * The result of a payment order.
 */
public class PayResultEvent {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
