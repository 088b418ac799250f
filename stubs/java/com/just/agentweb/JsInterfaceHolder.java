package com.just.agentweb;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.reflect.Method;

/**
 * Part of the AgentWeb stand-in: adds Java objects to the WebView's JavaScript. Under
 * STRICT_CHECK an object must offer at least one @JavascriptInterface method.
 */
public class JsInterfaceHolder {
    private final WebView mWebView;
    private final AgentWeb.SecurityType mSecurityType;

    JsInterfaceHolder(WebView webView, AgentWeb.SecurityType securityType) {
        mWebView = webView;
        mSecurityType = securityType;
    }

    public JsInterfaceHolder addJavaObject(String name, Object object) {
        // This stub throws IllegalArgumentException here, where AgentWeb throws its own
        // JsInterfaceObjectException.
        if (mSecurityType == AgentWeb.SecurityType.STRICT_CHECK && !hasJsMethod(object)) {
            throw new IllegalArgumentException(object.getClass().getName() + " has no @JavascriptInterface method");
        }
        mWebView.addJavascriptInterface(object, name);
        return this;
    }

    private static boolean hasJsMethod(Object object) {
        for (Method method : object.getClass().getMethods()) {
            if (method.isAnnotationPresent(JavascriptInterface.class)) return true;
        }
        return false;
    }
}
