package com.just.agentweb;

/**
 * Part of the AgentWeb stand-in: a chrome client put in front of the WebView's chrome client; its
 * super calls go on down the chain.
 */
public class MiddlewareWebChromeBase extends WebChromeClient {
}
