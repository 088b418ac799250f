/*
 * Wraps a footer layout that holds a progress bar and a tip text, inflated into this frame by
 * every constructor. initView attaches the inflated layout to this view and then looks up both
 * children by id, and the getters and setText work on those children.
 */
package com.jalradex.thirdparty.ad.tt.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import res.ViewIds;
import app.color.ResourceIds;

public class LoadMoreView extends FrameLayout {

    public LoadMoreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public LoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadMoreView(Context context) {
        super(context);
        initView(context);
    }

    public ProgressBar progressBar;
    public TextView textView;

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setText(String text) {
        if (textView != null) {
            // String.valueOf turns a null argument into the text "null" instead of clearing the
            // label.
            textView.setText(String.valueOf(text));
        }
    }

    public final void initView(Context context) {
        // Passing true attaches the layout as children of this frame, which is why the lookups
        // that follow can find them.
        LayoutInflater.from(context).inflate(ResourceIds.load_more_view, this, true);
        progressBar = this.findViewById(ViewIds.pb_load_more_progress);
        textView = this.findViewById(ViewIds.tv_load_more_tip);
    }
}
