/*
 * Registers a global layout listener on the first child of the window's content frame. On every
 * layout pass it compares the bottom of the visible window frame with the root view's height. When
 * the gap is large it sets the child's height to the visible height; otherwise it sets the height
 * back to MATCH_PARENT. The last bottom seen is kept so that an unchanged frame causes no new
 * layout.
 */
package com.obtavio.latte_ec.web;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * In a full-screen window the content is not resized for the soft keyboard: this shrinks the
 * content view to the visible part of the window while the keyboard is up.
 */
public class SoftKeyboardFixerForFullscreen {
    private final View mChildOfContent;
    private final ViewGroup.LayoutParams mLayoutParams;
    private int mUsableHeightPrevious;

    /**
     * The activity's setContentView must already have run, or getChildAt(0) returns null.
     */
    private SoftKeyboardFixerForFullscreen(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mLayoutParams = mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    /**
     * The instance is kept alive by the listener it registers, so the caller need not store it.
     */
    public static void assistActivity(Activity activity) {
        new SoftKeyboardFixerForFullscreen(activity);
    }

    private void possiblyResizeChildOfContent() {
        Rect visible = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(visible);
        int usableHeightNow = visible.bottom;
        // Returns early when the frame has not moved, which also ends the loop in which
        // requestLayout runs this listener again.
        if (usableHeightNow == mUsableHeightPrevious) {
            return;
        }
        int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
        int heightDifference = usableHeightSansKeyboard - usableHeightNow;
        // More than a quarter of the root height hidden counts as the keyboard. Example: root 2000
        // and visible bottom 1200 give a gap of 800 > 500, so the height becomes 1200; a bottom of
        // 1900 gives a gap of 100, so MATCH_PARENT.
        if (heightDifference > usableHeightSansKeyboard / 4) {
            mLayoutParams.height = usableHeightSansKeyboard - heightDifference;
        } else {
            mLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        mChildOfContent.requestLayout();
        // Recorded after the resize so the next pass with the same frame returns early.
        mUsableHeightPrevious = usableHeightNow;
    }
}
