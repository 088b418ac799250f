package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Part of the AgentWeb stand-in: passes the page's lifecycle to the WebView.
 */
public class WebLifeCycle {
    private final WebView mWebView;

    WebLifeCycle(WebView webView) {
        mWebView = webView;
    }

    /**
     * This stub skips pauseTimers and resumeTimers, which AgentWeb calls here and in onResume.
     */
    public void onPause() {
        mWebView.onPause();
    }

    public void onResume() {
        mWebView.onResume();
    }

    public void onDestroy() {
        mWebView.stopLoading();
        if (mWebView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        }
        mWebView.destroy();
    }
}
