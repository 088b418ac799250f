package com.obtavio.latte_ec.web;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.obtavio.latte_core.app.LatteCache;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.bar.TitleBar;

import res.IdRes;
import res.LayoutIds;

import com.hjq.bar.OnTitleBarListener;

import codec.StringDecoder;

public class CommonWebFragment extends BaseWebFragment {
    private String mUrl;
    private boolean mIsShowTopBar;
    private boolean mIsClickTopBackClose;
    private boolean mIsShowTopRightClose;
    private boolean mIsFixSoftKeyboard;
    private String mTitleName;
    private TitleBar mTopBar;
    private boolean isActivity;

    public static CommonWebFragment newInstance(Bundle bundle) {
        CommonWebFragment fragment = new CommonWebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void closePage() {
        if (isActivity) {
            getCurrentActivity().finish();
        } else {
            setFragmentResult(99, null);
            pop();
        }
    }

    @Override
    public ViewGroup getAgentWebParent() {
        return $(IdRes.contentLayout);
    }

    @Override
    public String getUrl() {
        return mUrl;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        super.onBindView(savedInstanceState, rootView);
        if (mIsShowTopBar) {
            mTopBar = $(IdRes.titleBar);
            mTopBar.setPadding(0, LatteCache.getStatusBarHeight(),0,0);
            mTopBar.setOnTitleBarListener(new OnTitleBarListener() {
                @Override
                public void onLeftClick(View view) {
                    closePage();
                }
            });
            mTopBar.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(mTitleName)) {
                mTopBar.setTitle(mTitleName);
            }
            try {
                if (mIsFixSoftKeyboard) {
                    SoftKeyboardFixerForFullscreen.assistActivity(getCurrentActivity());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mUrl = bundle.getString(StringDecoder.decode(""));
            mIsShowTopBar = bundle.getBoolean(StringDecoder.decode(""));
            mIsClickTopBackClose = bundle.getBoolean(StringDecoder.decode(""));
            mIsShowTopRightClose = bundle.getBoolean(StringDecoder.decode(""));
            mIsFixSoftKeyboard = bundle.getBoolean(StringDecoder.decode(""), true);
            mTitleName = bundle.getString(StringDecoder.decode(""));
            isActivity = bundle.getBoolean(StringDecoder.decode(""), false);
        }
    }

    @Override
    public Object setLayout() {
        return LayoutIds.fragment_common_web;
    }

    @Override
    public void createWeChatOrder(int goodsId, int payType) {
    }
}
