// Stub of AgentWeb's AbsAgentWebSettings: bindAgentWebSupport runs once the WebView exists;
// toSetting gives the WebView's settings through getWebSettings().
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class AbsAgentWebSettings {

    private WebSettings settings;

    public abstract void bindAgentWebSupport(AgentWeb agentWeb);

    public AbsAgentWebSettings toSetting(WebView webView) {
        // Only the WebView's settings are kept here, and none are changed. AgentWeb's toSetting
        // also applies its default settings, such as turning JavaScript on.
        settings = webView.getSettings();
        return this;
    }

    public WebSettings getWebSettings() {
        return settings;
    }
}
