package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Part of the AgentWeb stand-in: an own layout that holds the WebView.
 */
public interface IWebLayout {
    ViewGroup getLayout();

    WebView getWebView();
}
