package com.obtavio.latte_ec.web;

import android.app.Activity;
import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.LollipopFixedWebView;
import com.just.agentweb.MiddlewareWebClientBase;

public class AgentWebUtil {

    public static IAgentWebSettings getAgentWebSettings(Activity activity) {
        IAgentWebSettings webSetting;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            webSetting = new WebSetting(activity);
        } else {
            webSetting = AbsAgentWebSettings.getInstance();
        }
        return webSetting;
    }

    public static MiddlewareWebClientBase getMiddleWareWebClient() {
        return new MiddlewareWebClientBase() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // certificate errors are always handled by the default chain, never ignored
                super.onReceivedSslError(view, handler, error);
            }
        };
    }

    public static WebView getWebView(Context context) {
        WebView webView = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            webView = new LollipopFixedWebView(context);
        }
        return webView;
    }

    public static void setSettings(AgentWeb agentWeb) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            agentWeb.getWebCreator().getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            agentWeb.getWebCreator().getWebView().getSettings().setDomStorageEnabled(true);
        }
    }
}
