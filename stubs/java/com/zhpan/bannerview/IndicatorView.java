package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Part of the BannerViewPager stand-in (the BannerViewPager library is not served here): the row
 * of sliders under the pages, one per item, the current one in its own colour and width. Style 4
 * draws round-ended bars, other styles dots; slide mode 3 moves the current slider along with the
 * scroll, other modes move it when a page is selected.
 */
class IndicatorView extends View {
    static final int STYLE_ROUND_RECT = 4;
    static final int SLIDE_SMOOTH = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    int style;
    int slideMode;
    int gap;
    int sliderHeight;
    int normalColor = 0x80FFFFFF;
    int checkedColor = 0xFFFFFFFF;
    int normalWidth;
    int checkedWidth;
    private int count;
    private int current;
    private float offset;

    IndicatorView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        gap = sliderHeight = normalWidth = checkedWidth = Math.round(8 * density);
    }

    void setCount(int count) {
        this.count = count;
        current = 0;
        offset = 0;
        requestLayout();
        invalidate();
    }

    void onPageScrolled(int position, float offset) {
        current = position;
        this.offset = slideMode == SLIDE_SMOOTH ? offset : 0;
        invalidate();
    }

    private int slot() {
        return Math.max(normalWidth, checkedWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = count <= 1 ? 0 : count * slot() + (count - 1) * gap;
        setMeasuredDimension(width, count <= 1 ? 0 : Math.max(sliderHeight, 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count <= 1) {
            return;
        }
        paint.setColor(normalColor);
        for (int i = 0; i < count; i++) {
            drawSlider(canvas, i * (slot() + gap) + slot() / 2f, normalWidth);
        }
        float from = current * (slot() + gap);
        float to = (current + 1) % count * (slot() + gap);
        paint.setColor(checkedColor);
        drawSlider(canvas, from + (to - from) * offset + slot() / 2f, checkedWidth);
    }

    private void drawSlider(Canvas canvas, float centerX, int width) {
        float radius = sliderHeight / 2f;
        // Styles other than 4 are all drawn as dots, so a dash style looks round here, unlike
        // BannerViewPager, which draws dashes.
        if (style == STYLE_ROUND_RECT) {
            rect.set(centerX - width / 2f, 0, centerX + width / 2f, sliderHeight);
            canvas.drawRoundRect(rect, radius, radius, paint);
        } else {
            canvas.drawCircle(centerX, radius, Math.min(radius, width / 2f), paint);
        }
    }
}
