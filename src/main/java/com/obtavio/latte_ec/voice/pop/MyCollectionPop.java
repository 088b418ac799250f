/*
 * Centred confirm/cancel popup that reports the user's choice to a PopupCallback. That callback is
 * set through setListener, which returns this so calls can be chained. The constructor installs
 * the content before binding the ok and no views, because those views are looked up in that
 * content. Show and dismiss use the same centre scale animations, at 450 ms each.
 */
package com.obtavio.latte_ec.voice.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

import res.IdRes;
import res.LayoutIds;

import callback.PopupCallback;

public class MyCollectionPop extends BasePopupWindow implements View.OnClickListener {
    /**
     * May be null. onClick then ignores every tap.
     */
    public PopupCallback listener;


    public MyCollectionPop(Context context) {
        super(context);
        setContentView(onCreateContentView());
        bindClickListeners();
    }

    public MyCollectionPop setListener(PopupCallback listener) {
        this.listener = listener;
        return this;
    }

    public View onCreateContentView() {
        return createPopupById(LayoutIds.pop_my_collection);
    }

    @Override
    public Animation onCreateShowAnimation() {
        Animation anim = AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow();
        anim.setDuration(450);
        anim.setInterpolator(new OvershootInterpolator(1.5f));
        return anim;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        Animation anim = AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toDismiss();
        anim.setInterpolator(new OvershootInterpolator(-5.5f));
        anim.setDuration(450);
        return anim;
    }

    @Override
    public void onClick(View v) {
        final int i = v.getId();
        // With no listener set, the ok and no taps neither dismiss the popup nor report anything.
        if (listener != null) {
            // Confirm dismisses first and then calls onConfirm with an empty string.
            if (i == IdRes.tv_ok) {
                dismiss();
                listener.onConfirm("");
            } else if (i == IdRes.tv_no) {
                // Cancel calls onCancel before dismissing, the opposite order from confirm, so the
                // callback runs while the popup is still showing.
                listener.onCancel();
                dismiss();
            }
        }
    }


    /**
     * Must run after setContentView, because both views are found in the installed content.
     */
    public final void bindClickListeners() {
        findViewById(IdRes.tv_ok).setOnClickListener(this);
        findViewById(IdRes.tv_no).setOnClickListener(this);
    }

}
