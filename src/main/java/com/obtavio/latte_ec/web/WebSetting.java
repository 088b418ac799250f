package com.obtavio.latte_ec.web;

import android.app.Activity;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultDownloadImpl;
import com.just.agentweb.WebListenerManager;

public class WebSetting extends AbsAgentWebSettings {
    private AgentWeb mAgentWeb;
    public Activity activity;

    @Override
    public void bindAgentWebSupport(AgentWeb agentWeb) {
        this.mAgentWeb = agentWeb;
    }

    /**
     * Falls back to the default downloader when no listener is given and an AgentWeb is bound.
     */
    @Override
    public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
        if (downloadListener == null && mAgentWeb != null) {
            downloadListener = DefaultDownloadImpl.create(activity, webView, mAgentWeb.getPermissionInterceptor());
        }
        return super.setDownloader(webView, downloadListener);
    }

    public WebSetting(Activity activity) {
        this.activity = activity;
    }
}
