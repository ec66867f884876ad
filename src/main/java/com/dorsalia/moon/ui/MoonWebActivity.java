/*
 * Hosts an AgentWeb WebView that opens one of several web pages about the moon or Earth, chosen by
 * the "type" extra, and hides parts of the loaded page by running JavaScript that finds elements
 * by CSS class name. init picks mUrl and the title, then initWebView builds the WebView and starts
 * loading. The WebView client's page-start, page-finish, URL-override and per-resource callbacks
 * all call logoHides, which posts hideMoreLinks to the static handler. onResume shows a banner ad,
 * and onDestroy releases the AgentWeb.
 */
package com.dorsalia.moon.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.yuelianng.moon.R;
import com.dorsalia.moon.databinding.ActivityWebMoonBinding;

public class MoonWebActivity extends BaseActivity<ActivityWebMoonBinding> {
    //百度搜索月球
    public String urlMoon = "https://scenes.map.baidu.com/static/subpages/moon/moon.html?support_tabs=undefined&fr=wx";
    public String urlSsPopularization = "http://res.moon3d.open-iot.net/template3.html?id=af96e7bb2c";
    //月相
    public String urlYx = "http://res.moon3d.open-iot.net/template3.html?id=fe446a6206";
    //地月关系
    public String urlDygx = "http://res.moon3d.open-iot.net/template3.html?id=be309b3961";
    //月食
    public String urlYs = "http://res.moon3d.open-iot.net/template3.html?id=308ff94425";
    //月球的成因
    public String urlCy = "http://res.moon3d.open-iot.net/template3.html?id=780aaf09ad";
    //前往地球
    public String urlLand = "https://mapglobal.baidu.com/mapsguide/worldmap/earth?page=earth&tabname=country";
    private String mUrl;
    private int type = 1;
    private AgentWeb mAgentWeb;

    /**
     * Each helper sends two javascript: URLs: the first defines a global function in the current
     * page, the second calls it. They are sent in that order so the function exists when it is
     * called.
     */
    private void closeMusic() {
        mAgentWeb.getUrlLoader().loadUrl("javascript:function closeMusic() {var btnRight = document.getElementsByClassName('icon_icon_2qVimu');btnRight[1].click()}");
        mAgentWeb.getUrlLoader().loadUrl("javascript:closeMusic()");
    }

    //隐藏广告
    private void hideAd() {
        // If no element has the class, adDiv[0] is undefined and the script throws inside the
        // page; nothing is reported back to Java.
        mAgentWeb.getUrlLoader().loadUrl("javascript:function hideAd() {var adDiv = document.getElementsByClassName('Ads_ads_2vcYaB');adDiv[0].style.display='none'}");
        /** 隐藏广告 */
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideAd()");
    }

    //底部
    private void hideBottom() {
        mAgentWeb.getUrlLoader().loadUrl("javascript:function hideBottom() {var btnRight = document.getElementsByClassName('Theme1_component_k85rpQ');btnRight[0].style.display='none'}");
        /** 隐藏 分享*/
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideBottom()");
    }

    //隐藏google及QQ搜索
    private void hideGoogleLogo() {
        // The first script loops over every match, so zero matches does nothing; the two later
        // scripts touch only the first element of their class.
        mAgentWeb.getUrlLoader().loadUrl("javascript:function hideGoogleBottom() {var btnRight = document.getElementsByClassName('gm-style-cc');for(var i = 0; i < btnRight.length; i++) {btnRight[i].style.display='none'}}");
        /** 隐藏google contain*/
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideGoogleBottom()");
        mAgentWeb.getUrlLoader().loadUrl("javascript:function hideGoogleTop() {var btnRight = document.getElementsByClassName('gm-iv-address');btnRight[0].style.display='none'}");
        /** 隐藏google搜索 左上角*/
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideGoogleTop()");
        mAgentWeb.getUrlLoader().loadUrl("javascript:function hideQQSearch() {var btnRight = document.getElementsByClassName('searchAround');btnRight[0].style.display='none'}");
        /** 隐藏QQ搜索 左上角*/
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideQQSearch()");
    }

    //隐藏logo
    private void hideLogo() {
        mAgentWeb.getUrlLoader().loadUrl("javascript:function hideLogo() {var btnRight = document.getElementsByClassName('TitleContainer_title_3n-dyo');btnRight[0].style.display='none'}");
        /** 隐藏 百度地球*/
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideLogo()");
    }

    //隐藏右边
    private void hideRight() {
        mAgentWeb.getUrlLoader().loadUrl("javascript:function hideRight() {var btnRight = document.getElementsByClassName('RightBtnContainer_container_2TnlAa');btnRight[0].style.display = 'none'}");
        /** 隐藏 右侧 等 */
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideRight()");
    }

    //顶部
    private void hideTop() {
        // Loops over every match, unlike most helpers here, which hide only the first element.
        mAgentWeb.getUrlLoader().loadUrl("javascript:function hideTop() {var btnRight = document.getElementsByClassName('TitleContainer_author_3Po4nX');for(var index = 0; index < btnRight.length; index++) {btnRight[index].style.display = 'none';}}");
        /** 隐藏 顶部描述*/
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideTop()");
    }

    /**
     * 隐藏全景logo及页面元素
     */
    private void hideVRLogo() {
        // These four scripts each define the same global hideLogo, so each one replaces the last
        // and the call below runs the fourth, for class pano-logo. The later hideLogo() call
        // defines it once more, for the title container, and runs it.
        mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideLogo() {var adDiv = document.getElementsByClassName('pano-logo inner');adDiv[0].style.display='none'}");
        mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideLogo() {var adDiv = document.getElementsByClassName('pano-logo street');adDiv[0].style.display='none'}");
        mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideLogo() {var adDiv = document.getElementsByClassName('pano-logo street up');adDiv[0].style.display='none'}");
        /** 隐藏 百度街景*/
        mAgentWeb.getUrlLoader().loadUrl("javascript:function hideLogo() {var btnRight = document.getElementsByClassName('pano-logo');btnRight[0].style.display='none'}");
        mAgentWeb.getUrlLoader().loadUrl("javascript:hideLogo()");
        // Runs the other hide helpers after the panorama logo, in a fixed order; none of them
        // depends on another's result.
        hideAd();
        hideBottom();
        hideLogo();
        hideTop();
    }

    /**
     * 所有隐藏;
     */
    private void logoHides() {
        // The work is posted to the static handler, so hideMoreLinks runs on that handler's looper
        // and not inside the WebView callback; the try only covers the post call.
        try {
            handler.post(() -> {
                hideMoreLinks();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * hideLogo2 and hideLogo3 both hide every element with class 'more' and differ only by a
     * semicolon, so the second call repeats the first. Setting display to none again has no
     * further effect, so repeated runs are harmless.
     */
    private void hideMoreLinks() {
        try {
            mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideLogo2() {var adDiv = document.getElementsByClassName('more');" +
                    "for(var i=0;i<adDiv.length;i++){" +
                    "adDiv[i].style.display='none'" +
                    "}}");
            mAgentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideLogo3() {var adDiv = document.getElementsByClassName('more');" +
                    "for(var i=0;i<adDiv.length;i++){" +
                    "adDiv[i].style.display='none'" +
                    "};}");
            mAgentWeb.getUrlLoader().loadUrl("javascript:hideLogo2()");
            mAgentWeb.getUrlLoader().loadUrl("javascript:hideLogo3()");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startIntent(Context context,int type){
        Intent intent=new Intent(context,MoonWebActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web_moon;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public int getImmersionTag() {
        return 0;
    }

    @Override
    public void init() {
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 1);
        }
        // Type 1 opens the moon page, 2 the Earth map, and 3 to 6 the four topic pages; any other
        // value gives an empty URL and an empty title. Here type 2 means Earth, while in
        // MoonPhaseDesActivity it means the meteorite text.
        mUrl = type == 1 ? urlMoon : type == 2 ? urlLand : type == 3 ? urlYx : type == 4 ? urlDygx : type == 5 ? urlYs : type == 6 ? urlCy : "";
        setCustomTitle(type == 1 ? "探索月球" : type == 2 ? "探索地球" : type == 3 ? "月相" : type == 4 ? "地月关系" : type == 5 ? "月食" : type == 6 ? "月球的成因" : "");
        // Must run after mUrl is set, because go() starts loading it immediately.
        initWebView();
    }

    /**
     * Static and shared by every instance; the no-argument Handler binds to the looper of the
     * thread that first loads this class.
     */
    public static Handler handler = new Handler();


    public void initWebView() {
        // The WebView is placed in webLayout at full size with a progress indicator, the client
        // below, strict security checks and custom settings; createAgentWeb().ready().go(mUrl)
        // creates it and starts loading.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(viewBinding.webLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // The hide runs at both start and finish; at start the target elements may
                        // not exist yet, so the finish call and the delayed runs from
                        // shouldInterceptRequest repeat it.
                        super.onPageFinished(view, url);
                        try {
                            logoHides();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        try {
                            logoHides();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                        // WebView calls this off the UI thread, so the hide is posted to the main
                        // looper 500 ms later. There is one handler and one message per request,
                        // so a page with 40 resources queues 40 runs; none runs once the page is
                        // closed.
                        Handler mainHandler = new Handler(Looper.getMainLooper()) {
                            @Override
                            public void handleMessage(@NonNull Message msg) {
                                super.handleMessage(msg);
                                if (!isDestroyed()) {
                                    logoHides();
                                }
                            }
                        };
                        mainHandler.sendEmptyMessageDelayed(1, 500);
                        // Returning the superclass result leaves the request unchanged and lets
                        // the WebView load it as usual.
                        return super.shouldInterceptRequest(view, request);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        try {
                            logoHides();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The hide runs first, then the superclass decides how the navigation is
                        // handled.
                        return super.shouldOverrideUrlLoading(view, request);
                    }
                })
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    public void bindAgentWebSupport(AgentWeb agentWeb) {
                        // toSetting applies the base AgentWeb settings to this WebView first; the
                        // calls below then override individual values.
                        WebSettings webSettings = super.toSetting(agentWeb.getWebCreator().getWebView()).getWebSettings();
                        //支持JavaScript
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setDomStorageEnabled(true);
                        webSettings.setLoadsImagesAutomatically(true);
                        webSettings.setBlockNetworkImage(false);
                        /* 设置适应屏幕 */
                        webSettings.setUseWideViewPort(true);
                        webSettings.setLoadWithOverviewMode(true);
                        // With no cache, every visit fetches the page again, and the hide scripts
                        // run again on each load.
                        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                        // A fixed mobile Safari user agent, so servers that check the agent send
                        // their phone layout whatever device this runs on.
                        webSettings.setUserAgentString("Mozilla/5.0 (iPhone; CPU iPhone OS 13_2_3 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/13.0.3 Mobile/15E148 Safari/604.1 Edg/96.0.4664.110");
                    }
                }).createAgentWeb().ready().go(mUrl);
    }

    @Override
    public void onDestroy() {
        // Null when init never reached initWebView. The WebView is released before the base class
        // finishes.
        if (null != mAgentWeb) {
            mAgentWeb.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is shown again on every resume, as on the other screens that enable ad
        // control.
        adControl.showBannerAd(viewBinding.adLayout, this);

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }


}
