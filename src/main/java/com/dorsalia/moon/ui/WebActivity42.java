/*
 * Shows one ScenicSpotVO in a WebView. startMe puts the spot in the intent as a Serializable under
 * "spot", and init reads it back under the same key. Spots whose openType is GOOGLE load a
 * panorama URL that HashUtils.buildPanoramaUrl builds from lat, lng and panoId. Every other spot
 * loads its own url unchanged.
 */
package com.dorsalia.moon.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import app.util.HashUtils;

import com.yuelianng.moon.R;
import com.dorsalia.moon.databinding.ActivityWebBinding;
import com.dorsalia.moon.net.common.dto.OpenTypeEnum;
import com.dorsalia.moon.net.common.vo.ScenicSpotVO;

/**
 * 街景页：谷歌景点用内置全景页打开，百度和第三方链接直接打开景点地址
 */
public class WebActivity42 extends BaseActivity<ActivityWebBinding> {

    public static void startMe(Activity activity, ScenicSpotVO spot) {
        Intent intent = new Intent(activity, WebActivity42.class);
        intent.putExtra("spot", spot);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public int getImmersionTag() {
        return 0;
    }

    @Override
    public void init() {
        // Requires the extra that startMe adds; there is no fallback when the activity is started
        // another way.
        ScenicSpotVO spot = (ScenicSpotVO) getIntent().getSerializableExtra("spot");
        setCustomTitle(spot.title);
        WebSettings settings = viewBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // 页面内跳转留在本页
        viewBinding.webView.setWebViewClient(new WebViewClient());
        // The title is set and the settings applied before loadUrl, so the first page already runs
        // with JavaScript and DOM storage.
        viewBinding.webView.loadUrl(spot.openType == OpenTypeEnum.GOOGLE
                ? HashUtils.buildPanoramaUrl(spot.lat, spot.lng, spot.panoId) : spot.url);
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy, so its resources are released together
        // with the activity.
        viewBinding.webView.destroy();
        super.onDestroy();
    }
}
