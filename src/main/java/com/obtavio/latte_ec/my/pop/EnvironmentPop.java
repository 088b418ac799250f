package com.obtavio.latte_ec.my.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obtavio.latte_core.app.LatteCache;
import com.obtavio.latte_ec.my.CacheCleaner;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ruffian.library.widget.RTextView;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

import res.IdRes;
import res.LayoutIds;

import codec.StringDecoder;

public class EnvironmentPop extends BasePopupWindow {

    public TextView urlText;

    public RadioGroup changeGroup;
    public RadioButton releaseRadio;
    public RadioButton grayRadio;
    public RTextView determineButton;

    public static void postEnvironmentChange() {
        LiveEventBus.get(StringDecoder.decode("")).post(StringDecoder.decode(""));
    }

    public EnvironmentPop(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }


    public View onCreateContentView() {
        return createPopupById(LayoutIds.pop_environment);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        Animation scaleAnimation = AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toDismiss();
        scaleAnimation.setInterpolator(new OvershootInterpolator(-5.5f));
        scaleAnimation.setDuration(450);
        return scaleAnimation;
    }

    @Override
    public Animation onCreateShowAnimation() {
        Animation defaultScaleAnimator = AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow();
        defaultScaleAnimator.setDuration(450);
        defaultScaleAnimator.setInterpolator(new OvershootInterpolator(1.5f));
        return defaultScaleAnimator;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        initViews();
    }

    public final void initViews() {
        changeGroup = findViewById(IdRes.rg_change_url);
        releaseRadio = findViewById(IdRes.rb_release_url);
        grayRadio = findViewById(IdRes.rb_gray_url);
        urlText = findViewById(IdRes.tv_url);
        determineButton = findViewById(IdRes.tv_determine);
        determineButton.setOnClickListener(view -> {
            onDetermineClicked(view);
        });

        changeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (releaseRadio.getId() == checkedId) {
                    LatteCache.saveApiUrl(StringDecoder.decode(""));
                } else if (grayRadio.getId() == checkedId) {
                    LatteCache.saveApiUrl(StringDecoder.decode(""));
                }
                urlText.setText(LatteCache.getApiUrl());
            }
        });

        // Check the radio button matching the stored API address
        String apiUrl = LatteCache.getApiUrl();
        if (apiUrl.equals(StringDecoder.decode(""))) {
            releaseRadio.setChecked(true);
        } else if (apiUrl.equals(StringDecoder.decode(""))) {
            grayRadio.setChecked(true);
        }

        urlText.setText(LatteCache.getApiUrl());

    }

    private void onDetermineClicked(View view) {

        saveAndDismiss();

    }


    public final void saveAndDismiss() {
        LatteCache.saveTextToNumber(10);
        CacheCleaner.clearCache();
        determineButton.postDelayed(() -> postEnvironmentChange(), 500);
        dismiss();

    }
}
