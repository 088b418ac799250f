package com.just.agentweb;

/**
 * Part of the AgentWeb stand-in: a client put in front of the WebView's client; its super calls
 * go on down the chain.
 */
public class MiddlewareWebClientBase extends WebViewClient {
}
