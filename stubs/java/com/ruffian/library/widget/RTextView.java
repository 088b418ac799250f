package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for RWidgetHelper's RTextView (the library is not served here): a TextView whose
 * helper sets its background colour.
 */
public class RTextView extends TextView {
    private final Helper helper = new Helper(this);

    public RTextView(Context context) {
        super(context);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Helper getHelper() {
        return helper;
    }

    /** Sets the view's background colour in its normal state. */
    public static class Helper {
        private final TextView view;

        Helper(TextView view) {
            this.view = view;
        }

        public Helper setBackgroundColorNormal(int color) {
            view.setBackgroundColor(color);
            return this;
        }
    }
}
