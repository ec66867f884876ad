/*
 * Holds one flag, and nothing in this class sets it.
 */
package com.dorsalia.moon.net.event;

/**
 * The result of a payment.
 */
public class PayEvent {
    private boolean succeed;

    public boolean isSucceed() {
        return succeed;
    }
}
