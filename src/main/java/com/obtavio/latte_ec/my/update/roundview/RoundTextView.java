package com.obtavio.latte_ec.my.update.roundview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import delegate.RoundViewDelegate;

@SuppressLint("AppCompatCustomView")
public class RoundTextView extends TextView {

    public RoundViewDelegate delegate;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RoundViewDelegate(this, context, attrs);
    }


    public RoundViewDelegate getDelegate() {
        return delegate;
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (delegate.isCircle()) {//圆形
            delegate.setCornerRadius(getHeight() / 2);
        } else {
            delegate.applyRadius();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //在这里进行判断是否需要重新调整宽高
        if (delegate.isWidthHeightEqual() && getWidth() > 0 && getHeight() > 0) {
            int newSize = Math.max(getWidth(), getHeight());
            int newMeasureSpec = MeasureSpec.makeMeasureSpec(newSize, MeasureSpec.EXACTLY);
            super.onMeasure(newMeasureSpec, newMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
