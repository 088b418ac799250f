package com.obtavio.latte_ec.pay;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import com.ruffian.library.widget.RTextView;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

import res.ViewIds;
import res.LayoutIds;

import callback.PopupCallback;

public class PayPop extends BasePopupWindow {
    private PopupCallback onGeneralPopListener;
    private RTextView mLeft, mRight;

    public PayPop(Context context, String content, String no, String yes) {
        super(context);
        setContentView(onCreateContentView());
        TextView tv = findViewById(ViewIds.tv_content);
        tv.setText(content);
        mLeft = findViewById(ViewIds.tv_no);
        mLeft.setText(no);
        mRight = findViewById(ViewIds.tv_yes);
        mRight.setText(yes);

        mLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leftClick();
            }
        });
        mRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rightClick();
            }
        });
    }

    private void leftClick() {
        dismiss();
        if (this.onGeneralPopListener != null)
            this.onGeneralPopListener.onCancel();
    }

    private void rightClick() {
        dismiss();
        if (this.onGeneralPopListener != null)
            this.onGeneralPopListener.onConfirm("");
    }

    public View onCreateContentView() {
        return createPopupById(LayoutIds.is_complete_pay_pop);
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

    public PayPop setOnGeneralPopListener(PopupCallback onGeneralPopListener) {
        this.onGeneralPopListener = onGeneralPopListener;
        return this;
    }

}
