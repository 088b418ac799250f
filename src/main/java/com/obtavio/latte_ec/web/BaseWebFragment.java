package com.obtavio.latte_ec.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.obtavio.latte_core.fragments.LatteFragment;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebUIControllerImplBase;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.IWebLayout;
import com.just.agentweb.IndicatorController;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.MiddlewareWebClientBase;
import com.just.agentweb.PermissionInterceptor;
import com.just.agentweb.WebViewClient;

import network.NetworkChecker;

import res.LayoutIds;

import codec.StringDecoder;

public abstract class BaseWebFragment extends LatteFragment {

    public AgentWeb mAgentWeb;

    private ValueCallback<Uri[]> mFilePathCallbackArray;
    private AgentWebUIControllerImplBase mAgentWebUIController;
    private ErrorLayoutEntity mErrorLayoutEntity;
    private MiddlewareWebChromeBase mMiddleWareWebChrome;
    private MiddlewareWebClientBase mMiddleWareWebClient;
    public boolean mIsOverrideUrl;
    public boolean mIsLoadFinished;
    private static final int FILE_CHOOSER = 102;

    private void initWeb() {
        ErrorLayoutEntity errorLayoutEntity = getErrorLayoutEntity();
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(getAgentWebParent(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(getIndicatorColor(), getIndicatorHeight())
                .setWebView(getWebView())
                .setWebLayout(getWebLayout())
                .setAgentWebWebSettings(getAgentWebSettings())
                .setWebViewClient(getWebViewClient())
                .setWebChromeClient(getWebChromeClient())
                .setPermissionInterceptor(getPermissionInterceptor())
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebUIController(getAgentWebUIController())
                .setMainFrameErrorView(errorLayoutEntity.layoutRes, errorLayoutEntity.reloadId)
                .useMiddlewareWebChrome(getMiddleWareWebChrome())
                .useMiddlewareWebClient(getMiddleWareWebClient())
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .get()
                .clearWebCache();

        WebSettings webSettings = mAgentWeb.getWebCreator().getWebView().getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setJavaScriptEnabled(true);
        //注入方法
        mAgentWeb.getJsInterfaceHolder().addJavaObject(StringDecoder.decode(""), initAndroidInterface());
        mAgentWeb.getWebCreator().getWebParentLayout().setBackgroundColor(-789517);
        mAgentWeb.getWebCreator().getWebView().setHorizontalScrollBarEnabled(false);
    }

    public abstract void closePage();

    public abstract void createWeChatOrder(int goodsId, int payType);

    public abstract ViewGroup getAgentWebParent();

    public IAgentWebSettings getAgentWebSettings(){
        return AgentWebUtil.getAgentWebSettings(getCurrentActivity());
    }

    public AgentWebUIControllerImplBase getAgentWebUIController() {
        return mAgentWebUIController;
    }

    public int getIndicatorColor() {
        return -4319208;
    }

    public int getIndicatorHeight() {
        return -1;
    }

    public ErrorLayoutEntity getErrorLayoutEntity() {
        if (mErrorLayoutEntity == null) {
            mErrorLayoutEntity = new ErrorLayoutEntity();
        }
        return mErrorLayoutEntity;
    }

    public MiddlewareWebChromeBase getMiddleWareWebChrome() {
        mMiddleWareWebChrome = new MiddlewareWebChromeBase() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                setTopBarTitle(title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                if (mFilePathCallbackArray != null) {
                    mFilePathCallbackArray.onReceiveValue(null);
                }
                mFilePathCallbackArray = filePathCallback;
                startActivityForResult(fileChooserParams.createIntent(), FILE_CHOOSER);
                return true;
            }
        };
        return mMiddleWareWebChrome;
    }

    public MiddlewareWebClientBase getMiddleWareWebClient() {
        mMiddleWareWebClient = new MiddlewareWebClientBase() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                if (mIsOverrideUrl) {
                    return;
                }
                mIsLoadFinished = true;
                LogUtils.eTag(StringDecoder.decode(""), StringDecoder.decode(""));
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                mIsOverrideUrl = false;
                mIsLoadFinished = false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                mIsOverrideUrl = true;
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }
        };
        return mMiddleWareWebClient;
    }

    public PermissionInterceptor getPermissionInterceptor() {
        return null;
    }

    public abstract String getUrl();

    public com.just.agentweb.WebChromeClient getWebChromeClient() {
        return null;
    }

    public IWebLayout getWebLayout() {
        return null;
    }

    public WebView getWebView() {
        return null;
    }

    public WebViewClient getWebViewClient() {
        return null;
    }

    public AndroidInterface initAndroidInterface() {
        return new AndroidInterface();
    }

    public void loadUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return;
        }
        LogUtils.eTag(StringDecoder.decode(""), url);
        mAgentWeb.getUrlLoader().loadUrl(url);
        if (!TextUtils.isEmpty(url)) {
            IndicatorController indicatorController = mAgentWeb.getIndicatorController();
            if (indicatorController != null && indicatorController.offerIndicator() != null) {
                mAgentWeb.getIndicatorController().offerIndicator().show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER && mFilePathCallbackArray != null) {
            Uri picked = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
            mFilePathCallbackArray.onReceiveValue(picked == null ? null : new Uri[]{picked});
            mFilePathCallbackArray = null;
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        if (mAgentWeb != null && !mAgentWeb.back()) {
            closePage();
        }
        return true;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        initWeb();
        loadUrl(getUrl());
    }

    @Override
    public void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    public void setTopBarTitle(String title) {
    }

    public class AndroidInterface {

        // JS调用Android方法。
        @JavascriptInterface
        public void openUrl(String s) {
            Log.i(StringDecoder.decode(""), StringDecoder.decode("")+s);
            AgreementPrivacyBean agreementPrivacyBean = new Gson().fromJson(s, AgreementPrivacyBean.class);
            if (agreementPrivacyBean == null || StringUtils.isEmpty(agreementPrivacyBean.url)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(""), agreementPrivacyBean.url);
            bundle.putBoolean(StringDecoder.decode(""), true);
            bundle.putBoolean(StringDecoder.decode(""), true);
            bundle.putBoolean(StringDecoder.decode(""), true);
            start(CommonWebFragment.newInstance(bundle));
        }

        // JS调用Android方法。
        @JavascriptInterface
        public void pay(String s) {
            Log.i(StringDecoder.decode(""), StringDecoder.decode("")+s);
            if (NetworkChecker.isAvailable()) {
                PayBean payBean = new Gson().fromJson(s, PayBean.class);
                if (payBean == null) {
                    return;
                }
                createWeChatOrder(payBean.goods_id, payBean.pay_type);
            }
        }
    }

    public static class ErrorLayoutEntity {
        private int layoutRes = LayoutIds.agentweb_error_page;
        private int reloadId;

        public ErrorLayoutEntity() {
        }

        public void setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
        }

        public void setReloadId(int reloadId) {
            this.reloadId = reloadId;
        }
    }
}
