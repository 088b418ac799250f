package com.lzf.easyfloat.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for EasyFloat's close-zone view (the EasyFloat floating-window library is not served
 * here): the strip a float is dragged onto to close it, darker while the touch is over it
 * (selected).
 */
public class BaseSwitchView extends FrameLayout {
    private static final int IDLE = 0x66FF5252;
    private static final int OVER = 0xCCB71C1C;

    public BaseSwitchView(Context context) {
        super(context);
        setBackgroundColor(IDLE);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setBackgroundColor(selected ? OVER : IDLE);
    }
}
