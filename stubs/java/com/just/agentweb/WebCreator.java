package com.just.agentweb;

import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Part of the AgentWeb stand-in: the WebView and the layout that holds it in the parent.
 */
public class WebCreator {
    private final WebView mWebView;
    private final WebParentLayout mWebParentLayout;

    WebCreator(WebView webView, WebParentLayout webParentLayout) {
        mWebView = webView;
        mWebParentLayout = webParentLayout;
    }

    public WebView getWebView() {
        return mWebView;
    }

    public FrameLayout getWebParentLayout() {
        return mWebParentLayout;
    }
}
