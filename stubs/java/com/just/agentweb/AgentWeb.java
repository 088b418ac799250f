package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for AgentWeb (com.just.agentweb, not served here), written from the app's calls: a
 * WebView placed in a given parent with a progress indicator, the middleware and given clients
 * chained in front of its callbacks, JS objects, extra headers per URL, history back and the
 * WebView's lifecycle.
 */
public class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final WebCreator mWebCreator;
    private final IndicatorController mIndicatorController;
    private final IAgentWebSettings mAgentWebSettings;
    private final JsInterfaceHolder mJsInterfaceHolder;
    private final UrlLoader mUrlLoader;
    private final WebLifeCycle mWebLifeCycle;
    private final PermissionInterceptor mPermissionInterceptor;

    private AgentWeb(AgentBuilder builder) {
        WebView webView = builder.webLayout != null ? builder.webLayout.getWebView()
                : builder.webView != null ? builder.webView : new WebView(builder.activity);
        WebIndicator indicator = builder.useIndicator
                ? new WebIndicator(builder.activity, builder.indicatorColor) : null;
        WebParentLayout parentLayout = new WebParentLayout(builder.activity, webView, builder.webLayout,
                indicator, builder.indicatorHeight, builder.errorLayout, builder.errorClickId);
        builder.parent.addView(parentLayout, builder.layoutParams);
        mWebCreator = new WebCreator(webView, parentLayout);
        mIndicatorController = indicator != null ? new IndicatorController(indicator) : null;
        mAgentWebSettings = builder.settings != null ? builder.settings : AbsAgentWebSettings.getInstance();
        mJsInterfaceHolder = new JsInterfaceHolder(webView, builder.securityType);
        mUrlLoader = new UrlLoader(webView, builder.headers);
        mWebLifeCycle = new WebLifeCycle(webView);
        mPermissionInterceptor = builder.permissionInterceptor;

        DefaultWebClient client = new DefaultWebClient(builder.webViewClient, parentLayout,
                builder.openOtherPageWays, builder.interceptUnknownUrl,
                builder.uiController != null ? builder.uiController : new AgentWebUIControllerImplBase());
        webView.setWebViewClient(chain(builder.webClientMiddlewares, client));
        DefaultChromeClient chrome = new DefaultChromeClient(builder.webChromeClient, indicator);
        webView.setWebChromeClient(chainChrome(builder.webChromeMiddlewares, chrome));
    }

    private static android.webkit.WebViewClient chain(List<MiddlewareWebClientBase> middlewares, WebViewClient last) {
        WebViewClient next = last;
        for (int i = middlewares.size() - 1; i >= 0; i--) {
            middlewares.get(i).setDelegate(next);
            next = middlewares.get(i);
        }
        return next;
    }

    private static android.webkit.WebChromeClient chainChrome(List<MiddlewareWebChromeBase> middlewares, WebChromeClient last) {
        WebChromeClient next = last;
        for (int i = middlewares.size() - 1; i >= 0; i--) {
            middlewares.get(i).setDelegate(next);
            next = middlewares.get(i);
        }
        return next;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    void ready() {
        WebView webView = mWebCreator.getWebView();
        mAgentWebSettings.toSetting(webView);
        if (mAgentWebSettings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) mAgentWebSettings).bindAgentWebSupport(this);
        }
        if (mAgentWebSettings instanceof WebListenerManager) {
            ((WebListenerManager) mAgentWebSettings).setDownloader(webView, null);
        }
    }

    /** Goes back in the WebView's history; false when there is nothing to go back to. */
    public boolean back() {
        WebView webView = mWebCreator.getWebView();
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public AgentWeb clearWebCache() {
        mWebCreator.getWebView().clearCache(true);
        return this;
    }

    public IAgentWebSettings getAgentWebSettings() {
        return mAgentWebSettings;
    }

    public IndicatorController getIndicatorController() {
        return mIndicatorController;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return mJsInterfaceHolder;
    }

    public PermissionInterceptor getPermissionInterceptor() {
        return mPermissionInterceptor;
    }

    public UrlLoader getUrlLoader() {
        return mUrlLoader;
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    public static final class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean useIndicator;
        private int indicatorColor = 0xFF2483D9;
        private int indicatorHeight = -1;
        private WebView webView;
        private IWebLayout webLayout;
        private IAgentWebSettings settings;
        private android.webkit.WebViewClient webViewClient;
        private android.webkit.WebChromeClient webChromeClient;
        private PermissionInterceptor permissionInterceptor;
        private SecurityType securityType = SecurityType.DEFAULT_CHECK;
        private AgentWebUIControllerImplBase uiController;
        private int errorLayout;
        private int errorClickId;
        private final List<MiddlewareWebChromeBase> webChromeMiddlewares = new ArrayList<>();
        private final List<MiddlewareWebClientBase> webClientMiddlewares = new ArrayList<>();
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        private boolean interceptUnknownUrl;
        private final Map<String, Map<String, String>> headers = new LinkedHashMap<>();

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            useIndicator = true;
            return this;
        }

        /** Height in dp; -1 keeps the default height. */
        public AgentBuilder useDefaultIndicator(int color, int height) {
            useIndicator = true;
            indicatorColor = color;
            indicatorHeight = height;
            return this;
        }

        public AgentBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public AgentBuilder setWebLayout(IWebLayout webLayout) {
            this.webLayout = webLayout;
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public AgentBuilder setWebViewClient(android.webkit.WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        public AgentBuilder setWebChromeClient(android.webkit.WebChromeClient client) {
            this.webChromeClient = client;
            return this;
        }

        public AgentBuilder setPermissionInterceptor(PermissionInterceptor interceptor) {
            this.permissionInterceptor = interceptor;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            this.securityType = type;
            return this;
        }

        public AgentBuilder setAgentWebUIController(AgentWebUIControllerImplBase controller) {
            this.uiController = controller;
            return this;
        }

        /** The layout shown when the main page fails; a click on clickId (0: anywhere) reloads. */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickId) {
            this.errorLayout = layoutRes;
            this.errorClickId = clickId;
            return this;
        }

        public AgentBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase middleware) {
            if (middleware != null) webChromeMiddlewares.add(middleware);
            return this;
        }

        public AgentBuilder useMiddlewareWebClient(MiddlewareWebClientBase middleware) {
            if (middleware != null) webClientMiddlewares.add(middleware);
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.openOtherPageWays = ways;
            return this;
        }

        /** Links that no app and no web page can open are kept from the WebView. */
        public AgentBuilder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        /** Headers sent with every page loaded whose URL starts with url. */
        public AgentBuilder additionalHttpHeader(String url, Map<String, String> headers) {
            this.headers.put(url, headers);
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
