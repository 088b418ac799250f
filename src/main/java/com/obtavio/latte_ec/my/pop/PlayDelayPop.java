package com.obtavio.latte_ec.my.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;

import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

import adapter.TextWheelAdapter;

import res.IdRes;
import res.LayoutIds;

import codec.StringDecoder;

/**
 * Popup with a wheel for picking a play delay.
 */
public class PlayDelayPop extends BasePopupWindow {
    public OnDelaySelectedListener listener;

    public PlayDelayPop(Context context , OnDelaySelectedListener listener ) {
        super(context);
        setContentView(onCreateContentView());
        this.listener=listener;

        List<String> items = new ArrayList<>();
        for (int i = 2; i < 10; i++) {
            items.add(i+ StringDecoder.decode(""));
        }
        WheelView wheelView = findViewById(IdRes.pop_play_delay);
        wheelView.setWheelAdapter(new TextWheelAdapter(context));
        wheelView.setWheelSize(5);
        wheelView.setSkin(WheelView.Skin.Holo);
        wheelView.setWheelData(items);
        wheelView.setSelection(2);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.backgroundColor = Color.WHITE;
        style.textColor = Color.DKGRAY;
        style.holoBorderColor = Color.parseColor(StringDecoder.decode(""));
        style.selectedTextColor =  Color.parseColor(StringDecoder.decode(""));;

        wheelView.setWheelClickable(true);
        wheelView.setStyle(style);

        View determineButton=findViewById(IdRes.tv_ok);
        determineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null) {
                    listener.onDelaySelected(Integer.parseInt(items.get(wheelView.getCurrentPosition()).substring(0, items.get(wheelView.getCurrentPosition()).length()-1)));
                    dismiss();
                }
            }
        });
    }

    public View onCreateContentView() {
        return createPopupById(LayoutIds.pop_play_delay);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        Animation defaultDismissAnimation = AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toDismiss();
        defaultDismissAnimation.setInterpolator(new OvershootInterpolator(-5.5f));
        defaultDismissAnimation.setDuration(450);
        return defaultDismissAnimation;
    }

    @Override
    public Animation onCreateShowAnimation() {
        Animation defaultShowAnimation = AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow();
        defaultShowAnimation.setDuration(450);
        defaultShowAnimation.setInterpolator(new OvershootInterpolator(1.5f));
        return defaultShowAnimation;
    }

    public interface OnDelaySelectedListener {
        void onDelaySelected(int delay);
    }
}
