/*
 * Application class that keeps a static handle to itself and installs multidex as soon as the base
 * context is attached. In onCreate it sets up the utility, cache and support libraries and then
 * applies a StrictMode VM policy. onCreate does not call the map and analytics setup, so callers
 * must invoke initAmap and preInitUmeng themselves.
 */
package com.dorsalia.moon;

import android.content.Context;
import android.os.Build;
import android.os.RemoteException;
import android.os.StrictMode;

import androidx.multidex.MultiDex;

import app.util.DateUtils;

import com.amap.api.maps.MapsInitializer;
import com.blankj.utilcode.util.Utils;
import com.umeng.commonsdk.UMConfigure;
import com.dorsalia.moon.entity.PoiBean;
import com.dorsalia.moon.net.CacheUtils;
import com.dorsalia.moon.net.NetApplication;
import com.dorsalia.moon.net.common.dto.LookupPoiInfoDto;

public class MyApplication extends NetApplication {

    /**
     * Null until onCreate runs, and getInstance returns it as is.
     */
    public static MyApplication instance;
    public static MyApplication getInstance(){
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super so that the base context exists, and before any class from a secondary
        // dex file is loaded.
        MultiDex.install(this);
    }

    public PoiBean poiBean;
    /**
     * Creates a PoiBean if none is set, so callers never get null, although onCreate already
     * assigns one.
     */
    public PoiBean getPoiBean() {
        if (poiBean == null) {
            poiBean = new PoiBean();
        }
        return poiBean;
    }

    public LookupPoiInfoDto.POIBeans poiBeans;
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        poiBean = new PoiBean();
        //工具库初始化
        Utils.init(this);
        //缓存
        CacheUtils.init(this);
        support.core.CoreSdk.init(this);
        support.module.app.data.ModuleSdk.init(this);
        setupStrictMode();
    }


    public void initAmap() {
        try {
            // A RemoteException is only logged, leaving the map SDK uninitialised.
            MapsInitializer.initialize(getApplicationContext());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    public void preInitUmeng() {
        // App key and channel are read from the manifest meta-data
        UMConfigure.preInit(this,
                DateUtils.getMetaDataString("UMENG_APPKEY"),
                DateUtils.getMetaDataString("UMENG_CHANNEL"));
    }


    public final void setupStrictMode() {
        StrictMode.VmPolicy.Builder vmPolicy = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(vmPolicy.build());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            vmPolicy.detectFileUriExposure();
        }

    }

}
