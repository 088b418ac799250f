package com.just.agentweb;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ProgressBar;

/**
 * Part of the AgentWeb stand-in: the thin progress bar over the page while it loads.
 */
public class WebIndicator extends ProgressBar {

    WebIndicator(Context context, int color) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
        setProgressTintList(ColorStateList.valueOf(color));
        setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    void progress(int newProgress) {
        setProgress(newProgress);
        if (newProgress >= 100) hide();
        else show();
    }
}
