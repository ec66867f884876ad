/*
 * Reads and writes typed values in one private preferences file. init must run before get or put,
 * because the context is null until then.
 */
package com.dorsalia.moon.net.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Plain SharedPreferences access; the value type follows the default (or the value) given.
 */
public class SharePreferenceUtils {

    private static Context context;

    /**
     * Called by ModuleSdk.init with the application.
     */
    public static void init(Context context) {
        // Holding the application context means this static field does not keep an activity alive.
        SharePreferenceUtils.context = context.getApplicationContext();
    }

    private static SharedPreferences sp() {
        return context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
    }

    /**
     * The default picks the getter: get("n", 0) reads an int, and a null default reads a String.
     * If the stored type differs from the one asked for, SharedPreferences throws
     * ClassCastException.
     */
    public static Object get(String key, Object def) {
        if (def instanceof Boolean) {
            return sp().getBoolean(key, (Boolean) def);
        } else if (def instanceof Integer) {
            return sp().getInt(key, (Integer) def);
        } else if (def instanceof Long) {
            return sp().getLong(key, (Long) def);
        }
        return sp().getString(key, (String) def);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Other types are stored as text, so 1.5f becomes "1.5" and null becomes "null".
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }
}
