/*
 * Shows a full-screen splash ad and closes itself when the ad fails or is closed, or right away if
 * ads are turned off in the global config. onCreate inflates the layout, colors the status bar
 * black and finds the ad container, then either finishes or starts loading. However the screen
 * ends, onDestroy posts a message on the event bus's "startVideo" channel.
 */
package com.jalradex.thirdparty.ad.tt.act;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.color.ColorIds;
import res.ViewIds;
import app.color.ResourceIds;

import config.AdConfig;
import loader.SplashAdLoader;
import callback.SplashAdListener;

/**
 * 开屏广告展示页
 */
public class SplashPlayAct extends Activity {

    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.activity_splash_ad);
        //设置状态栏
        ImmersionBar.with(this)
                .statusBarColor(ColorIds.black)
                .init();
        // The container has to be found before loadSplashAd runs, since showAd renders the ad into
        // it.
        adContainer = findViewById(ViewIds.al_tt_ad_show);
        if (!AdConfig.adEnabled) {
            finish();
        } else {
            loadSplashAd();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //页面关闭时通知开启视频
        LiveEventBus.get("startVideo").post("开启视频");
    }

    public final void loadSplashAd() {
        SplashAdLoader splashAdLoader = new SplashAdLoader(this);
        splashAdLoader.setAdListener(new SplashAdListener() {
            @Override
            public void onAdError(String message) {
                // An error and a close both finish the activity, which leads to the event post in
                // onDestroy; clicks are ignored.
                finish();
            }

            @Override
            public void onAdClosed() {
                finish();
            }

            @Override
            public void onAdClick(String source, String id) {
            }
        });
        splashAdLoader.showAd(adContainer, "YOUR_SPLASH_CODE_ID");
    }

}
