package com.dorsalia.moon.net;

import android.app.Application;

/**
 * Base application of the net layer; MyApplication extends it. The layer reads its settings
 * through MyApplication's instance and CacheUtils.init.
 */
public class NetApplication extends Application {
}
