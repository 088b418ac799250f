package com.obtavio.latte_core.glide;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

import hierarchy.HierarchyConfig;
import hierarchy.HierarchyInflater;

import com.facebook.imagepipeline.systrace.FrescoSystrace;

public class SimpleDraweeViewFix extends SimpleDraweeView {

    public SimpleDraweeViewFix(Context context) {
        super(context);
    }

    public SimpleDraweeViewFix(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleDraweeViewFix(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void inflateHierarchy(Context context, AttributeSet attrs) {
        if (FrescoSystrace.isTracing()) {
            FrescoSystrace.beginSection("GenericDraweeView#inflateHierarchy");
        }
        HierarchyConfig config = HierarchyInflater.inflate(context, attrs);
        setAspectRatio(config.getAspectRatio());
        Drawable backgroundDrawable = config.getBackgroundDrawable();
        if (backgroundDrawable instanceof BitmapDrawable) {
            ((BitmapDrawable) backgroundDrawable).getBitmap().setDensity(context.getResources().getDisplayMetrics().densityDpi);
        }
        Drawable foregroundDrawable = config.getForegroundDrawable();
        if (foregroundDrawable instanceof BitmapDrawable) {
            ((BitmapDrawable) foregroundDrawable).getBitmap().setDensity(context.getResources().getDisplayMetrics().densityDpi);
        }
        setHierarchy(config.getHierarchy());
        if (FrescoSystrace.isTracing()) {
            FrescoSystrace.endSection();
        }
    }
}
