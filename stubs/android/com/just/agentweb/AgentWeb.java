// Stub of AgentWeb: a platform WebView added to the given parent, with its client and settings,
// loading the URL given to go(..).
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

public class AgentWeb {

    public enum SecurityType {
        STRICT_CHECK
    }

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        getUrlLoader().loadUrl(url);
        return this;
    }

    public UrlLoader getUrlLoader() {
        return new UrlLoader();
    }

    public WebCreator getWebCreator() {
        return new WebCreator();
    }

    public void destroy() {
        if (webView.getParent() != null) ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
    }

    public class UrlLoader {
        // "javascript:" URLs run in the current page, which keeps its URL
        public void loadUrl(String url) {
            if (url.startsWith("javascript:")) {
                webView.evaluateJavascript(url.substring(11), null);
            } else {
                webView.loadUrl(url);
            }
        }
    }

    public class WebCreator {
        public WebView getWebView() {
            return webView;
        }
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private WebViewClient client;
        private AbsAgentWebSettings settings;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        // no progress indicator is drawn
        public Builder useDefaultIndicator() {
            return this;
        }

        public Builder setWebViewClient(WebViewClient client) {
            this.client = client;
            return this;
        }

        // no JS bridge is added, so there is nothing to check
        public Builder setSecurityType(SecurityType type) {
            return this;
        }

        public Builder setAgentWebWebSettings(AbsAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public AgentWeb createAgentWeb() {
            WebView view = new WebView(activity);
            if (client != null) view.setWebViewClient(client);
            // The WebView itself is added to the parent here. AgentWeb instead puts its WebView
            // inside a frame layout of its own, together with the progress indicator.
            parent.addView(view, params);
            AgentWeb web = new AgentWeb(view);
            if (settings != null) settings.bindAgentWebSupport(web);
            return web;
        }
    }
}
