package app.popup;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.obtavio.latte_core.app.Latte;
import com.obtavio.latte_core.app.LatteCache;
import com.obtavio.latte_core.fragments.LatteFragment;
import com.blankj.utilcode.util.StringUtils;

import installer.ApkInstaller;

import res.IdRes;

import com.obtavio.latte_ec.web.CommonWebFragment;

import res.LayoutIds;

import codec.StringDecoder;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.player.VideoView;

public class VideoPopupFragment extends LatteFragment {

    public VideoView player;
    public String url;

    public static VideoPopupFragment newInstance(String url) {

        final VideoPopupFragment fragment = new VideoPopupFragment();
        final Bundle args = new Bundle();
        args.putString(StringDecoder.decode(""), url);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Object setLayout() {
        return LayoutIds.popup_advertising;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        Log.i(StringDecoder.decode(""),StringDecoder.decode("")+ApkInstaller.getAppInfo(Latte.getApplicationContext()));

        final Bundle fragmentArgs = getArguments();
        if (fragmentArgs != null) {
            url = fragmentArgs.getString(StringDecoder.decode(""));
        }

        $(IdRes.tv_open).setOnClickListener(this::onTvOpenClick);
        $(IdRes.img_shutdown).setOnClickListener(this::onShutdownClick);

        player = $(IdRes.player);

        StandardVideoController controller = new StandardVideoController(getContext());

        player.setVideoController(controller);

        if (player != null && !StringUtils.isEmpty(url)) {
            player.setUrl(url);
            player.setLooping(true);
            player.start();
        }
    }

    private void onTvOpenClick(View view) {
        exitToLogin();

    }

    public final void exitToLogin() {
        exit();
        checkVip(false);
    }

    // Non-VIP users are sent to the VIP page; returns true for VIP users
    public final boolean checkVip(boolean needs) {
        if (!LatteCache.getIsVip()) {
            String isVipUrl = StringDecoder.decode("")+ApkInstaller.getAppInfo(Latte.getApplicationContext())+StringDecoder.decode("")+LatteCache.getAccessToken();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(""), isVipUrl);
            bundle.putBoolean(StringDecoder.decode(""), true);
            bundle.putBoolean(StringDecoder.decode(""), true);
            bundle.putBoolean(StringDecoder.decode(""), true);
            bundle.putBoolean(StringDecoder.decode(""), true);
            getSupportDelegate().start(CommonWebFragment.newInstance(bundle));
            return false;
        } else {
            return true;
        }

    }

    private void onShutdownClick(View view) {
        exit();
    }

    public final void exit() {
        pop();
        releasePlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.resume();
        }
    }

    public final void releasePlayer() {
        if (player != null) {
            player.pause();
            player.resume();
            player.release();
        }
    }

}
