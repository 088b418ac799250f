package com.just.agentweb;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Part of the AgentWeb stand-in: holds the WebView (or the given web layout), the progress
 * indicator over its top edge and, once the main page fails, the error layout over it.
 */
class WebParentLayout extends FrameLayout {
    private final WebView mWebView;
    private final int mErrorLayout;
    private final int mErrorClickId;
    private View mErrorView;

    WebParentLayout(Context context, WebView webView, IWebLayout webLayout, WebIndicator indicator,
                    int indicatorHeight, int errorLayout, int errorClickId) {
        super(context);
        mWebView = webView;
        mErrorLayout = errorLayout;
        mErrorClickId = errorClickId;
        addView(webLayout != null ? webLayout.getLayout() : webView,
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (indicator != null) {
            float density = context.getResources().getDisplayMetrics().density;
            int height = (int) ((indicatorHeight > 0 ? indicatorHeight : 3) * density + 0.5f);
            addView(indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        }
    }

    void showError() {
        // With no error layout given, this stub shows nothing, whereas AgentWeb falls back to its
        // own error page.
        if (mErrorLayout == 0) return;
        if (mErrorView == null) {
            mErrorView = LayoutInflater.from(getContext()).inflate(mErrorLayout, this, false);
            View click = mErrorClickId != 0 ? mErrorView.findViewById(mErrorClickId) : null;
            (click != null ? click : mErrorView).setOnClickListener(v -> {
                mErrorView.setVisibility(GONE);
                mWebView.reload();
            });
            addView(mErrorView);
        }
        mErrorView.setVisibility(VISIBLE);
        mErrorView.bringToFront();
    }
}
