package com.just.agentweb;

import android.text.TextUtils;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the AgentWeb stand-in: loads a URL with the extra headers given for it.
 */
public class UrlLoader {
    private final WebView mWebView;
    private final Map<String, Map<String, String>> mHeaders;

    UrlLoader(WebView webView, Map<String, Map<String, String>> headers) {
        mWebView = webView;
        mHeaders = headers;
    }

    public void loadUrl(String url) {
        if (TextUtils.isEmpty(url)) return;
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, Map<String, String>> entry : mHeaders.entrySet()) {
            if (url.startsWith(entry.getKey()) && entry.getValue() != null) headers.putAll(entry.getValue());
        }
        mWebView.loadUrl(url, headers);
    }
}
