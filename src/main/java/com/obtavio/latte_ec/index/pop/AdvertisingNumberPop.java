package com.obtavio.latte_ec.index.pop;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;

import com.obtavio.latte_core.app.LatteCache;
import com.obtavio.latte_core.fragments.LatteFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

import com.obtavio.latte_ec.web.CommonWebFragment;
import res.IdRes;
import res.LayoutIds;

import callback.PopupCallback;

import codec.StringDecoder;

import reward.RewardAdDialog;

public class AdvertisingNumberPop extends BasePopupWindow implements View.OnClickListener {


    public PopupCallback callback;
    public LatteFragment fragment;
    public AdvertisingNumberPop(LatteFragment latteFragment, PopupCallback callback) {
        super(latteFragment.getContext());
        setContentView(onCreateContentView());
        this.callback = callback;
        fragment = latteFragment;
        bindClickListeners();

    }

    @Override
    public Animation onCreateShowAnimation() {
        Animation openAnimation = AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow();
        openAnimation.setDuration(450);
        openAnimation.setInterpolator(new OvershootInterpolator(1.5f));
        return openAnimation;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        Animation closeAnimation = AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toDismiss();
        closeAnimation.setInterpolator(new OvershootInterpolator(-5.5f));
        closeAnimation.setDuration(450);
        return closeAnimation;
    }

    public View onCreateContentView() {
        return createPopupById(LayoutIds.advertising_number_pop);
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == IdRes.tv_cancel) {
            // cancel only dismisses the popup
        } else if (id == IdRes.tv_advertising) {
            showRewardAd();
        } else if (id == IdRes.tv_vip) {
            openVipPage();
        }
        dismiss();
    }

    public final void bindClickListeners() {
        findViewById(IdRes.tv_cancel).setOnClickListener(this);
        findViewById(IdRes.tv_advertising).setOnClickListener(this);
        findViewById(IdRes.tv_vip).setOnClickListener(this);
    }
    public final void showRewardAd() {
        RewardAdDialog rewardDialog = new RewardAdDialog(fragment.getCurrentActivity());
        rewardDialog.setListener(new RewardAdDialog.Listener() {
            @Override
            public void onAdWatched() {
                LatteCache.saveTextToNumber(0);
                LiveEventBus
                        .get(StringDecoder.decode(""))
                        .post(StringDecoder.decode(""));
            }

            @Override
            public void onRewardVerify(boolean verified, int amount, String name, int code, String message) {

            }

            @Override
            public void onCloseClicked() {
                rewardDialog.dismiss();
            }

            @Override
            public void onLoadFailed(String message) {

            }

            @Override
            public void onError(String code, String message) {

            }
        });
        rewardDialog.show(StringDecoder.decode(""));
    }

    public final void openVipPage() {
        String url = StringDecoder.decode("")
                + LatteCache.getUserId()
                + StringDecoder.decode("") + LatteCache.getAccessToken();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), url);
        bundle.putBoolean(StringDecoder.decode(""), true);
        bundle.putBoolean(StringDecoder.decode(""), true);
        bundle.putBoolean(StringDecoder.decode(""), true);
        bundle.putBoolean(StringDecoder.decode(""), true);
        fragment.getCurrentActivity().getSupportDelegate().start(CommonWebFragment.newInstance(bundle));
    }

}
