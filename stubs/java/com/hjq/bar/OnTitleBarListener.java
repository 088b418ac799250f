package com.hjq.bar;

import android.view.View;

/**
 * Part of the TitleBar stand-in (com.hjq.bar, not served here): told when the bar's left view is
 * clicked.
 */
public interface OnTitleBarListener {
    void onLeftClick(View view);
}
