/*
 * Shows one of two documents in a WebView, chosen by the integer extra "type" that startIntent
 * puts in the Intent: 1 loads the bundled user_agreement.html asset, 2 loads a remote page with
 * the app name, company and contact values in its query string. Before loading, init exposes an
 * AppInfoBridge holding those same values to page scripts as DuanZiObject and enables JavaScript,
 * DOM storage, database and geolocation settings.
 */
package com.dorsalia.moon.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.util.DateUtils;

import com.yuelianng.moon.R;
import com.dorsalia.moon.databinding.ActivityPrivacyBinding;
import com.dorsalia.moon.view.LollipopFixedWebView;

public class HttpPrivacy3Activity extends BaseActivity<ActivityPrivacyBinding> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_privacy;
    }

    /**
     * Defaults to 1, so an Intent without the extra opens the agreement.
     */
    private int type = 1;


    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, HttpPrivacy3Activity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    public static class AppInfoBridge {
        public String appName;
        public String kefuQq;
        public String company;

        public AppInfoBridge(Context context, String appName, String company, String kefuQq) {
            this.appName = appName;
            this.kefuQq = kefuQq;

            this.company = company;
        }

        @JavascriptInterface
        public String getAppName() {
            return appName;
        }

        @JavascriptInterface
        public String getCompany() {
            return company;
        }

        @JavascriptInterface
        public String getKefuQQ() {
            return kefuQq;
        }
    }

    @Override
    public void init() {
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 1);
        }

        LollipopFixedWebView webView = findViewById(R.id.webView);

        WebSettings settings = webView.getSettings();

        String appName = DateUtils.getAppName();

        // The bridge is added before loadUrl because an added interface becomes visible only to
        // pages loaded afterwards.
        webView.addJavascriptInterface(new AppInfoBridge(this,
                appName,
                DateUtils.getMetaDataString("COMPANY_NAME"),
                DateUtils.getMetaDataString("KEFU_QQ")
        ), "DuanZiObject");



        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);

        // 启用数据库
        settings.setDatabaseEnabled(true);

        // 启用地理定位
        settings.setGeolocationEnabled(true);

        // 启用DOM存储
        settings.setDomStorageEnabled(true);

        // 防止JavaScript接口漏洞
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");


        // Any type other than 1 or 2 sets no title and loads nothing, leaving the WebView blank.
        if (this.type == 1) {
            setCustomTitle("用户协议");
            webView.loadUrl("file:///android_asset/user_agreement.html");
        } else if (this.type == 2) {
            setCustomTitle("隐私政策");

            // Every occurrence of "QQ" is removed from the contact value before it is appended.
            String url = "http://privacy.site.example/moon.html?" +
                    "n=" + DateUtils.getAppName() +
                    "&gs=" + DateUtils.getMetaDataString("COMPANY_NAME") +
                    "&qq=" + DateUtils.getMetaDataString("KEFU_QQ").replace("QQ", "");
            webView.loadUrl(url);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.showAd(viewBinding.addLine, this);
    }

    @Override
    public int getImmersionTag() {
        return 0;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }
}
