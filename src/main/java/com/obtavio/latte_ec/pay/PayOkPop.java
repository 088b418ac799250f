package com.obtavio.latte_ec.pay;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

import res.ViewIds;
import res.LayoutIds;

import callback.PopupCallback;

public class PayOkPop extends BasePopupWindow {
    private PopupCallback onGeneralPopListener;

    public PayOkPop(Context context, PopupCallback onGeneralPopListener) {
        super(context);
        setContentView(onCreateContentView());
        this.onGeneralPopListener = onGeneralPopListener;
        findViewById(ViewIds.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PayOkPop.this.onGeneralPopListener != null)
                    PayOkPop.this.onGeneralPopListener.onConfirm("");
                dismiss();
            }
        });

    }

    public View onCreateContentView() {
        return createPopupById(LayoutIds.pop_pay_ok);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        Animation animation = AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toDismiss();
        animation.setInterpolator(new OvershootInterpolator(-5.5F));
        animation.setDuration(450L);
        return animation;
    }

    @Override
    public Animation onCreateShowAnimation() {
        Animation animation = AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow();
        animation.setDuration(450L);
        animation.setInterpolator(new OvershootInterpolator(1.5F));
        return animation;
    }

    public PayOkPop setOnGeneralPopListener(PopupCallback onGeneralPopListener) {
        this.onGeneralPopListener = onGeneralPopListener;
        return this;
    }
}
