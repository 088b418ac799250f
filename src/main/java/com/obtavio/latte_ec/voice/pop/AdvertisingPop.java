/*
 * Centred popup that shows an advertising layout and closes when its shut-down image is tapped.
 * The constructor sets the content view before looking up the close image, because that lookup
 * searches the content just installed. Showing scales in from the centre over 450 ms with an
 * overshoot tension of 1.5. Dismissing scales out over 450 ms with a tension of -5.5.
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

public class AdvertisingPop extends BasePopupWindow implements View.OnClickListener {


    public AdvertisingPop(Context context) {
        super(context);
        setContentView(onCreateContentView());
        findViewById(IdRes.img_shut_down).setOnClickListener(this);
    }

    public View onCreateContentView() {
        return createPopupById(LayoutIds.pop_advertising);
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
        // With tension -5.5, the interpolator's (t-1)^2((tension+1)(t-1)+tension)+1 gives about
        // -0.22 at t=0.2 and 0.19 at t=0.5. So the scale first moves backwards, then rushes to the
        // end.
        anim.setInterpolator(new OvershootInterpolator(-5.5f));
        anim.setDuration(450);
        return anim;
    }

    @Override
    public void onClick(View v) {
        final int i = v.getId();
        if (i == IdRes.img_shut_down) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
