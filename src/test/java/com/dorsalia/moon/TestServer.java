/*
 * Helpers for tests that talk to the network. start brings up StandInServer at most once per JVM
 * and marks this with a system property rather than a static field, so copies of this class under
 * other class loaders see it too. await drives the Robolectric main looper while polling a
 * condition, because the app's network callbacks are delivered on that looper.
 */
package com.dorsalia.moon;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.util.DateUtils;

import java.io.IOException;
import java.net.BindException;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * Starts the stand-in server once per JVM on the address of the SERVER_URL setting, and waits for
 * network callbacks.
 */
public class TestServer {

    /**
     * The first start in this JVM (whatever its class loader) binds the address; while another
     * process holds it, waits for it to be free.
     */
    public static synchronized void start() {
        if (System.getProperty("standin.server") != null) {
            return;
        }
        try {
            for (int i = 0; ; i++) {
                try {
                    StandInServer.start(DateUtils.getMetaDataString("SERVER_URL"));
                    System.setProperty("standin.server", "started");
                    return;
                } catch (BindException e) {
                    // Retries once a second on BindException; after 600 failed attempts, about ten
                    // minutes, the last exception is rethrown and wrapped below.
                    if (i == 600) {
                        throw e;
                    }
                    Thread.sleep(1000);
                }
            }
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper until the condition holds; fails with what after about 10 s.
     */
    public static void await(BooleanSupplier condition, String what) throws InterruptedException {
        // Each round idles the looper, then sleeps 50 ms, for at most 200 rounds. The extra idle
        // after the loop runs even when the condition already held, so work posted by the final
        // callback is processed before the assertion.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(what, condition.getAsBoolean());
    }
}
