/*
 * Keeps two JSON blobs in one private preferences file: the server's app config and the logged-in
 * user. Each getter decodes on every call, so a save is seen at once by the next read. Saves are
 * package-private, so only the net layer writes. init must run first, because sp stays null until
 * then and any read or write throws.
 */
package com.dorsalia.moon.net;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorsalia.moon.net.constants.FeatureEnum;
import com.dorsalia.moon.net.constants.SysConfigEnum;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Caches the app config from the server and the logged-in user. The getters never return null.
 */
public class CacheUtils {

    private static final Gson GSON = new Gson();
    private static SharedPreferences sp;

    /**
     * The app config the server sends at start.
     */
    public static class LoginData {
        public boolean needPay;
        public Map<String, String> configs = new HashMap<>();

        /**
         * An empty value counts as missing: with configs {"A": ""}, getConfig("A", "x") returns
         * "x". A null map in the stored JSON falls back to the default the same way.
         */
        public String getConfig(String key, String def) {
            String value = configs == null ? null : configs.get(key);
            return value == null || value.isEmpty() ? def : value;
        }
    }

    /**
     * The logged-in user; the token identifies it to the server.
     */
    public static class UserPassword {
        public String userName = "";
        public String token = "";
        public List<FeatureEnum> features = new ArrayList<>();

        public String getUserName() {
            return userName;
        }
    }

    public static void init(Context context) {
        sp = context.getSharedPreferences("cache_utils", Context.MODE_PRIVATE);
    }

    public static LoginData getLoginData() {
        // Gson returns null for a missing key, so a fresh install gets an empty config with
        // needPay false.
        LoginData data = GSON.fromJson(sp.getString("login_data", null), LoginData.class);
        return data == null ? new LoginData() : data;
    }

    static void saveLoginData(LoginData data) {
        sp.edit().putString("login_data", GSON.toJson(data)).apply();
    }

    public static String getConfig(SysConfigEnum key) {
        // The constant's name is the key, so MAPVR_STREETVIEW_SERVER looks up that exact text. An
        // absent key gives an empty string.
        return getLoginData().getConfig(key.name(), "");
    }

    public static boolean isNeedPay() {
        return getLoginData().needPay;
    }

    public static UserPassword getUserPassword() {
        UserPassword user = GSON.fromJson(sp.getString("user_password", null), UserPassword.class);
        return user == null ? new UserPassword() : user;
    }

    static void saveUserPassword(UserPassword user) {
        sp.edit().putString("user_password", GSON.toJson(user)).apply();
    }

    /**
     * True only when the logged-in account holds the paid feature.
     */
    public static boolean canUse(FeatureEnum feature) {
        return getUserPassword().features.contains(feature);
    }

    /**
     * Removes only the user; the cached app config stays.
     */
    public static void exitLogin() {
        sp.edit().remove("user_password").apply();
    }
}
