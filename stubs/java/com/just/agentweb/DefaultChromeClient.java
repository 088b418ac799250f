package com.just.agentweb;

import android.webkit.WebView;

/**
 * Part of the AgentWeb stand-in: the built-in chrome client at the end of the middleware chain;
 * it moves the progress indicator and hands each callback to the given chrome client.
 */
class DefaultChromeClient extends WebChromeClient {
    private final WebIndicator mIndicator;

    DefaultChromeClient(android.webkit.WebChromeClient client, WebIndicator indicator) {
        setDelegate(client);
        mIndicator = indicator;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (mIndicator != null) mIndicator.progress(newProgress);
        super.onProgressChanged(view, newProgress);
    }
}
