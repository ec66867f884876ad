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

    private static boolean started;

    public static synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        try {
            StandInServer.start(DateUtils.getMetaDataString("SERVER_URL"));
        } catch (BindException e) {
            // already running (started by an earlier test or sandbox)
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper until the condition holds; fails with what after about 10 s.
     */
    public static void await(BooleanSupplier condition, String what) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(what, condition.getAsBoolean());
    }
}
