/*
 * Both touch hooks short-circuit on canSwipe. While it is false the pager neither intercepts nor
 * consumes touches, so child views still receive them and setCurrentItem still changes pages.
 */
package com.obtavio.latte_ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that ignores swipes while swiping is turned off; pages still change through code.
 */
public class NoSwipeViewPager extends ViewPager {
    /**
     * Swiping is on by default, as in a plain ViewPager.
     */
    private boolean canSwipe = true;

    public NoSwipeViewPager(Context context) {
        super(context);
    }

    public NoSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // && short-circuits, so while swiping is off the parent's drag tracking is never fed any
        // event.
        return canSwipe && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canSwipe && super.onTouchEvent(ev);
    }
}
