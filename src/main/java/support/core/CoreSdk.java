/*
 * Builds a new ConfigStore, sets its server from the STREETVIEW_SERVER manifest entry through
 * DateUtils.getMetaDataString, and makes that store ConfigStore.current.
 */
package support.core;

import android.content.Context;

import app.util.DateUtils;
import base.data.ConfigStore;

/**
 * Sets the built-in settings from the manifest.
 */
public class CoreSdk {

    public static void init(Context context) {
        ConfigStore store = new ConfigStore();
        store.server = DateUtils.getMetaDataString("STREETVIEW_SERVER");
        ConfigStore.current = store;
    }
}
