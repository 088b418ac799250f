/*
 * Shows a web page inside an AgentWeb view, loading the URL passed in the launching intent. Links
 * that start with one particular scheme prefix are handed to an outside app instead. onCreate
 * places the web view in the layout container with the webViewClient and webChromeClient fields,
 * then adjusts WebSettings, including a default zoom chosen by screen density. When webViewClient
 * catches a matching link, it starts the outside activity for a result with request code WXPAY.
 * onActivityResult closes this activity when that code comes back. Both client fields are set by
 * field initializers, which run before onCreate reads them.
 */
package com.obtavio.latte_ec.pay;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import res.IdRes;
import res.LayoutIds;

import codec.StringDecoder;

public class WxPayActivity extends AppCompatActivity {
    /**
     * Stays null until onCreate builds it. The settings tweaks below reach the web view through
     * it.
     */
    public AgentWeb mAgentWeb;
    /**
     * The same value is passed to startActivityForResult and compared in onActivityResult, so the
     * two places must stay in step.
     */
    private int WXPAY = 101;
    /**
     * Looked up in onCreate. AgentWeb attaches its web view into this container at MATCH_PARENT in
     * both directions.
     */
    private LinearLayout mLinearLayout;

    /**
     * Asks the package manager for activities that can resolve the intent, with flags 0. Returns
     * true when at least one matches. This check stops startActivityForResult from being called
     * with an intent that nothing can handle.
     */
    private boolean isIntentAvailable(Context context,Intent intent) {
        final PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent,
                0);
        return list.size() > 0;

    }

    //请求码为 WXPAY 时关闭页面
    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // The result code and data are not checked. Any return under WXPAY closes the page,
        // whether the outside app finished or was backed out of. Other request codes leave the
        // page open.
        if (requestCode == WXPAY) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_wx_pay);
        // The extra's key is a string decoded at run time. The value read here becomes the URL
        // handed to go() at the end of the builder chain.
        String url = getIntent().getStringExtra(StringDecoder.decode(""));
        Log.i(StringDecoder.decode(""),StringDecoder.decode("") + url);
        mLinearLayout = findViewById(IdRes.online_service);
        // This header map has one decoded entry. It is passed to additionalHttpHeader together
        // with another decoded string.
        Map<String, String> headers = new HashMap<>();
        headers.put(StringDecoder.decode(""), StringDecoder.decode(""));
        // The builder steps set the parent, progress bar, clients, extra headers, strict security,
        // the ask-before-leaving policy and interception of unknown schemes. Only then does
        // createAgentWeb().ready().go(url) start loading. So the WebSettings changes below are
        // made after the load has been requested.
        mAgentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件
                .useDefaultIndicator()//使用默认进度条
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .additionalHttpHeader(StringDecoder.decode(""), headers)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)//严格模式
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他页面时，弹窗质询用户前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()//创建AgentWeb
                .ready()
                .go(url);
        WebSettings webSettings = mAgentWeb.getAgentWebSettings().getWebSettings();
        webSettings.setSupportZoom(true);//支持缩放
        webSettings.setLoadWithOverviewMode(true);//页面内容是否与手机屏幕宽度一致
        webSettings.setDomStorageEnabled(true);//开启DOM Storage
        // 1024 * 1024 * 8 = 8,388,608 bytes, an 8 MiB cap for the app cache. That cache lives in
        // the app's own cache directory, set two lines below.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCacheDir= getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCacheDir);       //缓存路径
        webSettings.setAllowFileAccess(true); //允许访问文件
        webSettings.setAppCacheEnabled(true); //开启应用缓存
        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setJavaScriptEnabled(true); //开启JavaScript支持
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(true);//显示内置缩放控件
        webSettings.setUseWideViewPort(true);   //支持viewport
        webSettings.setLoadWithOverviewMode(true);
        // The density is compared by exact equality. HIGH, XHIGH and TV get FAR, MEDIUM gets
        // MEDIUM, and LOW gets CLOSE. Any other value, such as 480 or 420 dpi, matches no branch
        // and keeps the WebView's default zoom.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int mDensity = metrics.densityDpi;
        if(mDensity == DisplayMetrics.DENSITY_HIGH){
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }
        else if(mDensity == DisplayMetrics.DENSITY_MEDIUM){
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        else if(mDensity == DisplayMetrics.DENSITY_LOW){
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        }
        else if(mDensity == DisplayMetrics.DENSITY_XHIGH){
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }
        else if(mDensity == DisplayMetrics.DENSITY_TV){
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }
    }

    /**
     * Only shouldOverrideUrlLoading adds behaviour of its own. The page-finished and error
     * callbacks just forward to the AgentWeb base class.
     */
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        // Takes over URLs that start with a decoded prefix. It builds an implicit intent with a
        // decoded action and the URL as data, and launches it only if some activity resolves it.
        // It returns true in both cases, so the WebView never loads that URL itself. If no app
        // matches, nothing happens and the current page stays. All other URLs go to AgentWeb's
        // default handling.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            Log.i(StringDecoder.decode(""), StringDecoder.decode("") + url);
            if (url.startsWith(StringDecoder.decode(""))) {
                Intent in = new Intent();
                in.setAction(StringDecoder.decode(""));
                in.setData(Uri.parse(url));
                if (isIntentAvailable(WxPayActivity.this, in)) {
                    startActivityForResult(in, WXPAY);
                }
                Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }
    };

    /**
     * Most callbacks only forward to the AgentWeb base class. The ones that change behaviour are
     * the geolocation prompt and window creation.
     */
    public WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            super.onGeolocationPermissionsHidePrompt();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // invoke(origin, false, false) denies location access and does not keep the answer, so
            // the page can ask again later. The base class is still called afterwards.
            callback.invoke(origin, false, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // No new WebView is created. The current view is handed back through the transport
            // message, so content that asks for a new window loads in this same view. Returning
            // true reports that the request was handled.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(view);
            resultMsg.sendToTarget();
            return true;
        }
    };
}
