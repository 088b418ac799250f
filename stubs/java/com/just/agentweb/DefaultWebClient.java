package com.just.agentweb;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.List;

/**
 * Part of the AgentWeb stand-in: the built-in client at the end of the middleware chain. It hands
 * each callback to the given client, shows the error layout when the main page fails, and keeps
 * links of other apps' schemes from the WebView: asked about (ASK) or not opened (DISALLOW);
 * a link that no app can open stays out of the WebView too when interceptUnkownUrl() was set.
 */
public class DefaultWebClient extends WebViewClient {

    /**
     * This stub has no way to open another app without asking; AgentWeb's enum also has DERECT for
     * that.
     */
    public enum OpenOtherPageWays {
        ASK, DISALLOW
    }

    private static final List<String> WEB_SCHEMES = Arrays.asList("http", "https", "file", "about", "data", "javascript");

    private final WebParentLayout mParentLayout;
    private final OpenOtherPageWays mOpenOtherPageWays;
    private final boolean mInterceptUnknownUrl;
    private final AgentWebUIControllerImplBase mUIController;

    DefaultWebClient(android.webkit.WebViewClient client, WebParentLayout parentLayout, OpenOtherPageWays ways,
                     boolean interceptUnknownUrl, AgentWebUIControllerImplBase uiController) {
        setDelegate(client);
        mParentLayout = parentLayout;
        mOpenOtherPageWays = ways;
        mInterceptUnknownUrl = interceptUnknownUrl;
        mUIController = uiController;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (super.shouldOverrideUrlLoading(view, request)) return true;
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if (scheme == null || WEB_SCHEMES.contains(scheme.toLowerCase())) return false;
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (view.getContext().getPackageManager().resolveActivity(intent, 0) == null) {
            return mInterceptUnknownUrl;
        }
        if (mOpenOtherPageWays == OpenOtherPageWays.ASK) {
            mUIController.onOpenPagePrompt(view, uri.toString(), () -> view.getContext().startActivity(intent));
        }
        return true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (request.isForMainFrame()) mParentLayout.showError();
    }
}
