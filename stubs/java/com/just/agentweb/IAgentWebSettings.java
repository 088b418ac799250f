package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Part of the AgentWeb stand-in: the settings applied to the WebView.
 */
public interface IAgentWebSettings {
    IAgentWebSettings toSetting(WebView webView);

    WebSettings getWebSettings();
}
