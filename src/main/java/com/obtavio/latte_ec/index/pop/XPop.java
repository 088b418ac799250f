package com.obtavio.latte_ec.index.pop;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.obtavio.latte_core.app.Latte;
import com.obtavio.latte_core.app.LatteCache;
import com.obtavio.latte_core.fragments.LatteFragment;
import com.obtavio.latte_ec.voice.bean.VoicePackageBean;
import com.obtavio.libumenglogin.LoginOneKeyAct;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzx.starrysky.SongInfo;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader;

import installer.ApkInstaller;

import res.IdRes;
import res.LayoutIds;
import app.ui.res.DrawableRes;
import com.obtavio.latte_ec.web.CommonWebFragment;

import codec.StringDecoder;

import player.PlayerManager;
import player.PlayListener;

import event.SongEvent;

public class XPop extends BottomPopupView implements View.OnClickListener {

    public ImageView playImage;
    public SimpleDraweeView titleImage;
    public VoicePackageBean voicePackage;
    public boolean playing = true;
    public LatteFragment fragment;

    @Override
    public List<String> getInternalFragmentNames() {
        return new ArrayList<>();
    }


    @Override
    public int getImplLayoutId() {
        return LayoutIds.pop_voice_package;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(IdRes.tv_vip_unlock).setOnClickListener(this);
        findViewById(IdRes.tv_cancel).setOnClickListener(this);
        findViewById(IdRes.releative).setOnClickListener(this);
        playImage = findViewById(IdRes.img_play);
        titleImage = findViewById(IdRes.img_title);
        playImage.setOnClickListener(this);

    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == IdRes.tv_vip_unlock) {
            this.checkVipAndLogin(false);
            this.dismiss();
        } else if (view.getId() == IdRes.tv_cancel) {
            this.dismiss();
        } else if (view.getId() == IdRes.img_play || view.getId() == IdRes.releative) {
            if (playing){
                SongInfo songInfo = new SongInfo();
                songInfo.setSongUrl(this.voicePackage.v_list.get(0).url);
                songInfo.setSongId(String.valueOf(this.voicePackage.v_list.get(0).id));
                PlayerManager.getInstance().setRepeatMode(200,false);
                PlayerManager.getInstance().play(songInfo);
                playing = false;
                playImage.setImageResource(DrawableRes.icon_suspended);
                PlayerManager.getInstance().addListener(new PlayListener() {
                    @Override
                    public void onEvent(SongEvent songEvent) {
                        if (songEvent.getSongId().equals(StringDecoder.decode(""))) {
                            playing = true;
                            fragment.getCurrentActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        playImage.setImageResource(DrawableRes.pop_yyb_icon_bofang);
                                        Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
                                    }
                            });
                        }
                        Log.i(StringDecoder.decode(""), StringDecoder.decode("") + songEvent.getSongId());
                    }
                },StringDecoder.decode(""));
            }else {
                playing = true;
                playImage.setImageResource(DrawableRes.pop_yyb_icon_bofang);
                PlayerManager.getInstance().resume();
            }
        }
    }

    protected XPop(){
        super(null);
    }

    public void setData(VoicePackageBean voicePackageBean) {
        this.voicePackage = voicePackageBean;
        ImageLoader.load(voicePackageBean.thumb, titleImage);
    }

    ///////////////////////////////////////////////////////////////////////////
    // LoginAndVip
    ///////////////////////////////////////////////////////////////////////////
    public final void startLogin() {
        Intent intent = new Intent(this.getContext(), LoginOneKeyAct.class);
        fragment.getCurrentActivity().startActivity(intent);
    }
    public final boolean checkVipAndLogin(boolean force) {
        if (!LatteCache.getIsVip()) { // 非VIP
            String channelId = ApkInstaller.getChannel(Latte.getApplicationContext());
            String url = StringDecoder.decode("") + channelId + StringDecoder.decode("") + LatteCache.getAccessToken();
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(""), url);
            bundle.putBoolean(StringDecoder.decode(""), true);
            bundle.putBoolean(StringDecoder.decode(""), true);
            bundle.putBoolean(StringDecoder.decode(""), true);
            bundle.putBoolean(StringDecoder.decode(""), true);
            this.fragment.getCurrentActivity().getSupportDelegate().start(CommonWebFragment.newInstance(bundle));
            return false;
        } else if (LatteCache.getIsLogin() == 0 && force) {
            startLogin();
            return false;
        }
        return true;
    }

}
