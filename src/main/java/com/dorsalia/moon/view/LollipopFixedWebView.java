/*
 * A WebView whose constructor passes a replacement Context to super on API 21 and 22 only, and the
 * caller's own Context on every other version.
 */
package com.dorsalia.moon.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Android 5.x 的 WebView 与新版 appcompat 的资源配置冲突会崩溃，这里给它一个新配置的 Context
 */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(fixedContext(context), attrs);
    }

    private static Context fixedContext(Context context) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            // The replacement is built from an empty Configuration. It has to exist before super
            // runs, which is why it comes from a static helper.
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
