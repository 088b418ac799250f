/*
 * Bottom-anchored popup that shows a voice package's image and plays its first item through the
 * shared PlayerManager. Its unlock button leads to a web page or to login. bindBean must be called
 * before any play tap, because the play handler reads bean.v_list.get(0). The playing flag reads
 * backwards: true means the next tap starts playback, false means playback was started here and
 * the next tap resumes. Dismissing, by any path, releases and pauses the shared player. The
 * LatteFragment passed in is used to open the next screens.
 */
package com.obtavio.latte_ec.voice.pop;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.obtavio.latte_core.app.Latte;
import com.obtavio.latte_core.app.LatteCache;
import com.obtavio.latte_core.fragments.LatteFragment;
import com.obtavio.latte_ec.voice.bean.VoicePackageBean;
import com.obtavio.libumenglogin.LoginOneKeyAct;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzx.starrysky.SongInfo;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

import image.ImageLoader;

import app.ui.res.DrawableRes;
import com.obtavio.latte_ec.web.CommonWebFragment;
import res.IdRes;
import res.LayoutIds;

import installer.ApkInstaller;

import codec.StringDecoder;

import player.PlayListener;
import player.PlayerManager;

import event.SongEvent;

public class VoicePackagePop extends BasePopupWindow implements View.OnClickListener {

    public LatteFragment fragment ;

    public VoicePackageBean bean;

    public final ImageView playButton;

    /**
     * Set false when playback starts. It returns to true on a resume tap or when a player event
     * matches the decoded status.
     */
    public boolean playing = true;

    public final SimpleDraweeView titleImage ;


    /**
     * The content must be set before the lookups that follow. The play image and the releative
     * container share one click path, so tapping either toggles playback.
     */
    public VoicePackagePop(Context context,LatteFragment fragment) {
        super(context);
        setContentView(onCreateContentView());
        this.fragment = fragment;
        // Bottom gravity goes with the vertical translation animations below.
        setPopupGravity(Gravity.BOTTOM);
        findViewById(IdRes.tv_vip_unlock).setOnClickListener(this);
        findViewById(IdRes.tv_cancel).setOnClickListener(this);
        findViewById(IdRes.releative).setOnClickListener(this);
        playButton = findViewById(IdRes.img_play);
        titleImage = findViewById(IdRes.img_title);
        playButton.setOnClickListener(this);
    }

    public View onCreateContentView() {
        return createPopupById(LayoutIds.pop_voice_package);
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Slides the popup vertically from offset 1 to 0 over 450 ms. The dismiss animation runs
        // the same path in reverse.
        return AnimationHelper.asAnimation().withTranslation(new TranslationConfig().fromY(1.f).toY(0f).duration(450)).toShow();
    }

    @Override
    public View onCreateAnimateView() {
        return super.onCreateAnimateView();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(new TranslationConfig().fromY(0.0f).toY(1f).duration(450)).toDismiss();
    }

    @Override
    public void onClick(View v) {
        final int i = v.getId();
        // Passes false, so checkAccess's login branch cannot fire from here. The returned value is
        // ignored, and the popup closes whatever the outcome.
        if (i == IdRes.tv_vip_unlock){
            checkAccess(false);
            dismiss();
        }else if (i == IdRes.tv_cancel){
            dismiss();
        }else if (i == IdRes.img_play || i == IdRes.releative){
            // Pauses the shared player before either branch, so a tap always stops current output
            // first.
            PlayerManager.getInstance().pause();
            if (playing){
                // Builds the track from the first v_list entry and uses its url as both song URL
                // and tag. v_list must hold at least one item, or get(0) throws.
                SongInfo songInfo = new SongInfo();
                songInfo.setSongUrl(bean.v_list.get(0).url);
                songInfo.setSongId(String.valueOf(bean.v_list.get(0).id));
                songInfo.setTag(bean.v_list.get(0).url);
                PlayerManager.getInstance().setRepeatMode(200, false);
                PlayerManager.getInstance().play(songInfo);
                playing = false;
                playButton.setImageResource(DrawableRes.icon_suspended);
                // A listener keyed by the item's url is registered on every start tap. When an
                // event's status equals the decoded value, it resets the flag and icon and
                // switches the player to that url.
                PlayerManager.getInstance().addListener(new PlayListener() {
                    @Override
                    public void onEvent(SongEvent event) {
                        if (event.getStatus().equals(StringDecoder.decode(""))) {
                            playing = true ;
                            PlayerManager.getInstance().switchTo(bean.v_list.get(0).url);
                            playButton.setImageResource(DrawableRes.pop_yyb_icon_bofang);
                        }
                    }
                }, bean.v_list.get(0).url);
            }else {
                // Reached when playback was started from here. It flips the flag back and shows
                // the play icon, then resumes the paused player.
                playing = true;
                playButton.setImageResource(DrawableRes.pop_yyb_icon_bofang);
                PlayerManager.getInstance().resume();
            }
        }
    }

    @Override
    public void onDismiss() {
        // Runs on every dismiss path, including unlock and cancel, so the shared player stops
        // whenever the popup closes.
        super.onDismiss();
        PlayerManager.getInstance().release();
        PlayerManager.getInstance().pause();
    }

    /**
     * Stores the bean that the play handler reads and loads its thumb into titleImage.
     */
    public void bindBean(VoicePackageBean bean){
        this.bean = bean;
        ImageLoader.load(bean.thumb,titleImage);
    }

    /**
     * Non-VIP users get a URL built from a decoded prefix, the app's version name, a decoded
     * middle part and the access token. That URL and four true flags go into a Bundle,
     * CommonWebFragment opens through the fragment's activity, and the method returns false. A VIP
     * with getIsLogin() == 0 is sent to login only when isMyCollection is true, and the method
     * returns false. Every other case returns true; for example, a logged-out VIP with
     * isMyCollection false gets true.
     */
    public final boolean checkAccess(boolean isMyCollection) {
        if (!LatteCache.getIsVip()) {
            String url = StringDecoder.decode("") + ApkInstaller.getVersionName(Latte.getApplicationContext()) + StringDecoder.decode("") + LatteCache.getAccessToken();
            Bundle data = new Bundle();
            data.putString(StringDecoder.decode(""), url);
            data.putBoolean(StringDecoder.decode(""), true);
            data.putBoolean(StringDecoder.decode(""), true);
            data.putBoolean(StringDecoder.decode(""), true);
            data.putBoolean(StringDecoder.decode(""), true);
            fragment.getCurrentActivity().getSupportDelegate().start(CommonWebFragment.newInstance(data));
            return false;
        }
        else {
            if (LatteCache.getIsLogin() == 0 && isMyCollection) {
                openLoginActivity();
                return false;
            }
        }

        return true;
    }

    /**
     * 去登录
     */
    public final void openLoginActivity() {
        // Relies on the fragment given to the constructor; it opens the login screen through that
        // fragment.
        fragment.openActivity(LoginOneKeyAct.class);
    }
}
