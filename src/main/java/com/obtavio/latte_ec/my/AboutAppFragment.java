package com.obtavio.latte_ec.my;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.obtavio.latte_core.app.Latte;
import com.obtavio.latte_core.app.LatteCache;
import com.obtavio.latte_core.fragments.LatteFragment;
import com.obtavio.latte_core.rxhttp.entity.ErrorInfo;
import com.obtavio.latte_ec.my.pop.EnvironmentPop;
import com.obtavio.latte_ui.pop.GeneralPop;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import rxhttp.RxHttp;

import loading.LatteLoader;

import res.IdRes;
import res.LayoutIds;

import app.update.ApiConfig;
import app.update.StatusListener;
import app.update.VersionTipDialog;
import app.update.VersionUpdateDialog;

import app.color.PreferenceCache;

import installer.ApkInstaller;

import codec.StringDecoder;

import callback.PopupCallback;

import app.permission.PermissionCallback;
import app.permission.PermissionHelper;

import com.hjq.bar.OnTitleBarListener;

public class AboutAppFragment extends LatteFragment implements View.OnClickListener {
    public TitleBar titleBar;
    public boolean updating = false;

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        titleBar = $(IdRes.topBar);
        titleBar.setPadding(0, LatteCache.getStatusBarHeight(), 0, 0);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                pop();
            }
        });
        $(IdRes.update).setOnClickListener(this);


        RRelativeLayout qhhj = $(IdRes.qhhj);
        qhhj.setVisibility(View.GONE);
        //得倒版本信息
        TextView tv_version = $(IdRes.tv_version);
        Log.i(StringDecoder.decode(""), StringDecoder.decode("") + ApkInstaller.getBuildInfo(getContext()) + ApkInstaller.getBuildTime(getContext()));
        tv_version.setText(ApkInstaller.getAppName(Latte.getApplicationContext()) + StringDecoder.decode("") + AppUtils.getAppVersionName() + "   " + (ApkInstaller.isDebugBuild(getContext()) ? StringDecoder.decode("") : StringDecoder.decode("")));


        RTextView tv_exit = $(IdRes.tv_exit);
        tv_exit.setOnClickListener(this);
        if (StringUtils.isEmpty(LatteCache.getAccessToken())) {
            tv_exit.setVisibility(View.GONE);
        }

        //退出登录按钮判断
        if (LatteCache.getIsLogin() == 0) {
            tv_exit.setVisibility(View.GONE);
        } else {
            tv_exit.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        if (v.getId() == IdRes.tv_exit) {
            // 退出登录
            showLogoutDialog();
        } else if (v.getId() == IdRes.update) {
            //判断版本信息
            checkAppUpdate();
        } else if (v.getId() == IdRes.qhhj) {
            new EnvironmentPop(_mActivity).showPopupWindow();
        }
    }

    @Override
    public Object setLayout() {
        return LayoutIds.fragment_about_app;
    }

    public final void showLogoutDialog() {
        GeneralPop pop = new GeneralPop(getContext(), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        pop.setListener(new PopupCallback() {
                            @Override
                            public void onConfirm(String popupName) {
                                logout();
                            }

                            @Override
                            public void onCancel() {
                            }
                        }
        ).
                showPopupWindow();
    }

    @SuppressLint("CheckResult")
    public final void logout() {
        RxHttp.postJson(StringDecoder.decode(""))
                .asString()
                .doOnSubscribe(this::onSubscribe)
                .doFinally(AboutAppFragment::hideLoading)
                .subscribe(AboutAppFragment::onLogoutSuccess, ErrorToastConsumer.instance);
    }

    private void onSubscribe(Disposable disposable) throws Exception {
        LatteLoader.showLoading(getContext());
    }

    public static void hideLoading() throws Exception {
        LatteLoader.hideLoading();
    }

    public static void onLogoutSuccess(String response) throws Exception {
        Log.i(StringDecoder.decode(""), StringDecoder.decode("") + response);

        CacheCleaner.clearCache();
        LiveEventBus.get(StringDecoder.decode("")).post(StringDecoder.decode(""));
        LiveEventBus.get(StringDecoder.decode("")).post(StringDecoder.decode(""));
        LiveEventBus.get(StringDecoder.decode("")).post(StringDecoder.decode(""));
    }

    public static void startLogout(AboutAppFragment aboutAppFragment) {
        aboutAppFragment.logout();
    }

    public static boolean setUpdating(AboutAppFragment aboutAppFragment,boolean updating) {
        aboutAppFragment.updating = updating;
        return updating;
    }

    //检查版本升级
    public final void checkAppUpdate() {
        String appVersionName = AppUtils.getAppVersionName();
        String latestVersion = PreferenceCache.getString(Latte.getApplicationContext(), StringDecoder.decode(""), appVersionName);
        int updateMode = PreferenceCache.getInt(Latte.getApplicationContext(), StringDecoder.decode(""), 1);
        String currentNumber = appVersionName.replaceAll(StringDecoder.decode(""), "");
        String latestNumber = latestVersion.replaceAll(StringDecoder.decode(""), "");
        if (ApiConfig.isMatch(latestNumber) && Integer.parseInt(currentNumber) < Integer.parseInt(latestNumber)) {
            if (PreferenceCache.getString(Latte.getApplicationContext(), StringDecoder.decode(""), "").equals("")) {
                return;
            }
            updating = true;

            VersionUpdateDialog updateDialog = new VersionUpdateDialog(getContext());

            //监听事件
            updateDialog.setListener(new StatusListener() {
                @Override
                public void onStop() {
                    updating = false;
                    if (updateMode == 3) {
                        System.exit(0);
                    }
                }

                @Override
                public void onStart() {
                    updating = false;
                    GeneralPop pop = new GeneralPop(getContext(), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                    PermissionHelper.with(getContext())
                            .permission(StringDecoder.decode(""))
                            .permission(StringDecoder.decode(""))
                            .request(new PermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
                                    LatteCache.savePermissionsOne(false);
                                    if (all) {
                                        updateDialog.show();
                                        updateDialog.progressLayout.setVisibility(View.VISIBLE);
                                        updateDialog.selectLayout.setVisibility(View.GONE);
                                        updateDialog.downloadFile();
                                    } else if (!pop.isShowing()) {
                                        pop.setListener(new PopupCallback() {
                                                            @Override
                                                            public void onConfirm(String popupName) {
                                                                PermissionHelper.openSettings(getCurrentActivity(), permissions);
                                                            }

                                                            @Override
                                                            public void onCancel() {
                                                            }
                                                        }
                                        ).
                                                showPopupWindow();
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        PreferenceCache.putBoolean(Latte.getApplicationContext(), StringDecoder.decode(""), true);
                                    } else {
                                        if (!pop.isShowing()) {
                                            pop.setListener(new PopupCallback() {
                                                                @Override
                                                                public void onConfirm(String popupName) {
                                                                    PermissionHelper.openSettings(getCurrentActivity(), permissions);
                                                                }

                                                                @Override
                                                                public void onCancel() {
                                                                }
                                                            }
                                            ).
                                                    showPopupWindow();
                                        }
                                    }
                                }
                            });
                            }

            });

            updateDialog.show();
            //升级更新目标
            updateDialog.setUpdateUrl(PreferenceCache.getString(Latte.getApplicationContext(), StringDecoder.decode(""), ""));
            updateDialog.setDetailText(StringDecoder.decode("") + latestVersion);
            updateDialog.setTipVisible(updateMode == 3);
        } else {
            showVersionTip();
        }
    }

    private void showVersionTip() {
        VersionTipDialog versionTipDialog = new VersionTipDialog(getActivity());
        versionTipDialog.show();
    }

    public static void handleError(ErrorInfo info) {
        try {
            doHandleError(info);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void doHandleError(ErrorInfo info) throws Exception {
    }

    // 不声明即原样抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
