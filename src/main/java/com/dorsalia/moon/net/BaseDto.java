/*
 * Every request body extends this class, so Gson sends these three fields with each call.
 */
package com.dorsalia.moon.net;

import android.content.pm.PackageManager;

import app.util.DateUtils;

import com.dorsalia.moon.MyApplication;

/**
 * Fields every request carries: which app, its channel and its version.
 */
public class BaseDto {

    public String packageName = MyApplication.getInstance().getPackageName();

    public String channel = DateUtils.getMetaDataString("UMENG_CHANNEL");

    public String versionName;

    public BaseDto() {
        try {
            // Field initialisers have already run, so packageName is set here. A failed lookup
            // leaves versionName as an empty string, never null.
            versionName = MyApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
        }
    }
}
