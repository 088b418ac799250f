package app.popup;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obtavio.latte_core.app.Latte;
import com.obtavio.latte_core.app.LatteCache;
import com.obtavio.latte_core.app.LatteToast;
import com.obtavio.latte_core.fragments.LatteFragment;
import com.obtavio.latte_core.rxhttp.entity.OnError;
import com.obtavio.latte_ec.bottom.BottomItemFragment;
import com.obtavio.latte_ec.index.bean.AppBean;
import com.obtavio.latte_ec.index.bean.IndexTabBean;
import com.obtavio.latte_ec.index.pop.AppAllPop;
import com.obtavio.latte_ec.my.TutorialFragment;
import com.obtavio.latte_ec.voice.bean.BannerBean;
import com.obtavio.latte_ui.pop.GeneralPop;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;

import app.adapter.AppGridAdapter;
import app.adapter.BannerAdapter;
import app.adapter.IndexTabAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import callback.PopupCallback;

import codec.StringDecoder;

import app.color.ColorIds;
import com.obtavio.latte_ec.web.CommonWebFragment;
import res.IdRes;
import res.LayoutIds;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;

import app.permission.PermissionCallback;
import app.permission.PermissionHelper;

import app.provider.AppListProvider;

import installer.ApkInstaller;

import app.voice2.VoiceListFragment;

import app.color.PreferenceCache;

import app.update.ApiConfig;
import app.update.StatusListener;
import app.update.VersionUpdateDialog;

/**
 * 主页
 */
public class IndexFragment extends BottomItemFragment implements View.OnClickListener {

    public RecyclerView tabRecyclerView;
    public IndexTabAdapter tabAdapter;
    public ViewPager viewPager;
    public List<LatteFragment> fragments = new ArrayList<>();
    public List<IndexTabBean> tabs;
    public BannerViewPager bannerViewPager;
    public boolean updating = false;

    @Override
    public Object setLayout() {
        return LayoutIds.fragment_index;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        requestBanners();
        requestTabs();
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        $(IdRes.layout_tit).setPadding(0,LatteCache.getStatusBarHeight(),0,0);
        viewPager = $(IdRes.viewPager);
        tabRecyclerView = $(IdRes.tab_recyclerview);

        BannerAdapter adapter = new BannerAdapter(this);
        bannerViewPager = $(IdRes.banner_viewPager);
        bannerViewPager
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorStyle(4)
                .setIndicatorSlideMode(3)
                .setIndicatorSliderGap(ConvertUtils.dp2px(4))
                .setIndicatorHeight(ConvertUtils.dp2px(3))
                .setIndicatorSliderColor(getColor(ColorIds.color_FFFFFF_50), getColor(ColorIds.color_white))
                .setIndicatorSliderWidth(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10))
                .setAdapter(adapter)
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(View page, int position) {
                        if (position != 0) {
                            if (LatteCache.getIsVip()) {
                                try {
                                    BannerBean bean = adapter.getBanners().get(position);
                                    int mp3Id = Integer.parseInt(bean.link);
                                    getCurrentActivity().getSupportDelegate().start(VoiceListFragment.newInstance(4, mp3Id));
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                            } else {
                                openWebView();
                            }
                        } else {
                            if (LatteCache.getIsVip()) {
                                getCurrentActivity().getSupportDelegate().start(new TutorialFragment());
                            } else {
                                String s = LatteCache.getBannerJump();
                                if (s.equals(StringDecoder.decode(""))) {
                                    /**
                                     * 打开webview
                                     * */
                                    openWebView();
                                } else if (s.equals(StringDecoder.decode(""))) {
                                    /**
                                     * 打开教程
                                     * */
                                    getCurrentActivity().getSupportDelegate().start(new TutorialFragment());
                                }
                            }
                        }
                    }
                }).create();


        RecyclerView appRecycler = $(IdRes.app_open_all);

        appRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));


        AppGridAdapter appAdapter = new AppGridAdapter();
        appRecycler.setAdapter(appAdapter);
        List<AppBean> appBeans = new AppListProvider().getApps();
        appAdapter.setList(appBeans);


        AppAllPop appAllPop = new AppAllPop(getContext(), this);

        appAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (!LatteCache.getIsVip() && !LatteCache.getButtonJump().equals(StringDecoder.decode(""))) {
                    openWebView();
                } else {
                    if (appAdapter.getData().get(position).appTpye == 8) {
                        if (!appAllPop.isShowing()) {
                            appAllPop.showPopupWindow();
                        }
                    } else {
                        //判断包名是否存在，存在就跳转
                        if (isAppInstalled(getContext(), appAdapter.getData().get(position).packageName)) {
                            PackageManager packageManager = getCurrentActivity().getPackageManager();
                            Intent intent = packageManager.getLaunchIntentForPackage(appAdapter.getData().get(position).packageName);
                            startActivity(intent);
                        } else {
                            LatteToast.showWarn(getContext(), StringDecoder.decode(""));
                        }
                    }
                }
            }
        });


        tabRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new IndexTabAdapter();

        tabRecyclerView.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                viewPager.setCurrentItem(position, true);
            }
        });

        $(IdRes.linear_voice).setOnClickListener(this);
        $(IdRes.linear_text).setOnClickListener(this);
        $(IdRes.linear_suspension).setOnClickListener(this);
        $(IdRes.linear_yinshi).setOnClickListener(this);

        /**
         * 接收消息
         * */
        LiveEventBus.get(StringDecoder.decode(""), String.class).observe(IndexFragment.this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String liveEventStr) {
                checkAppUpdate();
            }
        });

        LiveEventBus.get(StringDecoder.decode(""), String.class).observe(IndexFragment.this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String liveEventStr) {
                getCurrentActivity().getSupportDelegate().start(VideoPopupFragment.newInstance(liveEventStr));
            }
        });
    }

    public final void selectTab(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).select = false;
        }
        tabs.get(position).select = true;
        tabRecyclerView.scrollToPosition(position);
        tabAdapter.notifyDataSetChanged();


    }

    public final void requestBanners() {
        RxHttp.get(StringDecoder.decode(""))
                .add(StringDecoder.decode(""), StringDecoder.decode(""))
                .asResponseList(BannerBean.class)
                .as(RxLife.as(this))
                .subscribe(list -> onBannersLoaded(list), error -> {});
    }

    private void onBannersLoaded(List list) throws Exception {
        if (list != null && list.size() > 0) {
            bannerViewPager.refreshData(list);
            bannerViewPager.setLifecycleRegistry(getLifecycle());
        }
    }

    public final void requestTabs() {
        RxHttp.get(StringDecoder.decode(""))
                .asResponseList(IndexTabBean.class)
                .as(RxLife.as(this))
                .subscribe(list -> onTabsLoaded(list), (OnError) error -> error.show(getContext()));
    }

    private void onTabsLoaded(List list) throws Exception {
        if (list != null && list.size() > 0) {
            setupTabs(list);
        }
    }

    public final void setupTabs(List<IndexTabBean> list) {
        tabs = list;
        tabAdapter.setList(list);
        for (int i = 0; i < list.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(StringDecoder.decode(""), list.get(i));
            fragments.add(IndexChildFragment.newInstance(bundle));
        }
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments));
        viewPager.setOffscreenPageLimit(list.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        selectTab(0);
        viewPager.setCurrentItem(0, false);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == IdRes.linear_voice) {
            if (LatteCache.getIsVip() || LatteCache.getButtonJump().equals(StringDecoder.decode(""))) {
                getCurrentActivity().getSupportDelegate().start(VoiceTextFragment.newInstance(0));
            } else {
                openWebView();
            }

        } else if (view.getId() == IdRes.linear_text) {
            if (LatteCache.getIsVip() || LatteCache.getButtonJump().equals(StringDecoder.decode(""))) {
                getCurrentActivity().getSupportDelegate().start(VoiceTextFragment.newInstance(1));
            } else {
                openWebView();
            }

        } else if (view.getId() == IdRes.linear_yinshi) {
            if (LatteCache.getIsVip() || LatteCache.getButtonJump().equals(StringDecoder.decode(""))) {
                getCurrentActivity().getSupportDelegate().start(VideoDemoFragment.newInstance());
            } else {
                openWebView();
            }

        } else if (view.getId() == IdRes.linear_suspension) {
            LiveEventBus.get(StringDecoder.decode("")).post(StringDecoder.decode(""));
        }

    }


    public class TabPagerAdapter extends FragmentPagerAdapter {
        public List<LatteFragment> fragments;

        public TabPagerAdapter(FragmentManager fm, List<LatteFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public LatteFragment getItem(int position) {
            return fragments.get(position);
        }


        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    public void onPause() {
        if (bannerViewPager != null) {
            bannerViewPager.stopLoop();
        }
        super.onPause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerViewPager != null) {
            bannerViewPager.stopLoop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerViewPager != null) {
            bannerViewPager.startLoop();
        }
    }


    public static boolean isAppInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName))
            return false;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(packageName, 0);
            return info != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    public final void openWebView() {
        String initUrl = StringDecoder.decode("");
        String deviceId = ApkInstaller.getDeviceId(Latte.getApplicationContext());
        String url = initUrl + deviceId + StringDecoder.decode("") + LatteCache.getAccessToken();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), url);
        bundle.putBoolean(StringDecoder.decode(""), true);
        bundle.putBoolean(StringDecoder.decode(""), true);
        bundle.putBoolean(StringDecoder.decode(""), true);
        bundle.putBoolean(StringDecoder.decode(""), true);
        getCurrentActivity().getSupportDelegate().start(CommonWebFragment.newInstance(bundle));
    }


    /**
     * 判断版本更新
     */
    public final void checkAppUpdate() {
        String localVersion = AppUtils.getAppVersionName();
        String remoteVersion = PreferenceCache.getString(Latte.getApplicationContext(), StringDecoder.decode(""), localVersion);
        int status = PreferenceCache.getInt(Latte.getApplicationContext(), StringDecoder.decode(""), 1); //1没升级，3强制更新

        if (status == 1) {
            return;
        }
        localVersion = localVersion.replaceAll(StringDecoder.decode(""), "");
        String remoteNumber = remoteVersion.replaceAll(StringDecoder.decode(""), "");

        if (!ApiConfig.isMatch(remoteNumber)) {
            return;
        }

        if (Integer.parseInt(localVersion) >= Integer.parseInt(remoteNumber)) {
            return;
        }
        String url = PreferenceCache.getString(Latte.getApplicationContext(), StringDecoder.decode(""), "");
        if (url.equals("")) {
            return;
        }
        updating = true;
        VersionUpdateDialog versionUpdateDialog = new VersionUpdateDialog(getContext());
        //设置弹框监听
        versionUpdateDialog.setListener(new StatusListener() {
            @Override
            public void onStart() {
                updating = false;
                GeneralPop pop = new GeneralPop(getContext(), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                PermissionHelper.with(getContext()).permission(StringDecoder.decode("")).permission(StringDecoder.decode("")).request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted, boolean allGranted) {
                        LatteCache.savePermissionsOne(false);
                        if (allGranted) {
                            versionUpdateDialog.show();
                            versionUpdateDialog.progressLayout.setVisibility(View.VISIBLE);
                            versionUpdateDialog.selectLayout.setVisibility(View.GONE);
                            versionUpdateDialog.downloadFile();
                        } else if (!pop.isShowing()) {
                            pop.setListener(new PopupCallback() {
                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onConfirm(String data) {
                                    PermissionHelper.openSettings(getCurrentActivity(), permissionsGranted);
                                }
                            }).showPopupWindow();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionsDenied, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            PreferenceCache.putBoolean(Latte.getApplicationContext(), StringDecoder.decode(""), true);
                        } else {
                            if (!pop.isShowing()) {
                                pop.setListener(new PopupCallback() {
                                    @Override
                                    public void onCancel() {

                                    }

                                    @Override
                                    public void onConfirm(String data) {
                                        PermissionHelper.openSettings(getCurrentActivity(), permissionsDenied);
                                    }
                                }).showPopupWindow();
                            }
                        }
                    }
                });
            }

            @Override
            public void onStop() {
                updating = false;
                if (status == 3) {
                    System.exit(0);
                }
            }
        });

        //设置对话框显示
        versionUpdateDialog.show();
        //设置更新地址
        versionUpdateDialog.setUpdateUrl(PreferenceCache.getString(Latte.getApplicationContext(), StringDecoder.decode(""), ""));
        //设置弹框内容
        versionUpdateDialog.setDetailText(StringDecoder.decode("") + remoteVersion);
        //设置是否强制更新
        if (status == 3) {
            versionUpdateDialog.setTipVisible(true);
        } else {
            versionUpdateDialog.setTipVisible(false);
        }
    }


}
