// Stub of AgentWeb's WebViewClient: the platform client, which AgentWeb hands to its WebView.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
