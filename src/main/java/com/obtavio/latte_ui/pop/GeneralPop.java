/*
 * Fills the pop_exit layout with the given text and button labels and routes both buttons through
 * one onClick. onClick dismisses the dialog first, then calls onConfirm or onCancel on the
 * listener set by setListener. Both the show and dismiss animations scale from the centre.
 */
package com.obtavio.latte_ui.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import app.main.R;
import app.res.LayoutIds;
import callback.PopupCallback;
import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

/**
 * A confirm dialog: a text, a cancel button (left) and a confirm button (right).
 */
public class GeneralPop extends BasePopupWindow implements View.OnClickListener {
    /**
     * May stay null; clicks then only dismiss the dialog.
     */
    private PopupCallback listener;

    public GeneralPop(Context context, String content, String left, String right) {
        super(context);
        setContentView(LayoutIds.pop_exit);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        TextView cancel = findViewById(R.id.tv_cancel);
        cancel.setText(left);
        cancel.setOnClickListener(this);
        TextView confirm = findViewById(R.id.tv_confirm);
        confirm.setText(right);
        confirm.setOnClickListener(this);
    }

    /**
     * Returns this so it chains after the constructor, e.g. new GeneralPop(ctx, text, l,
     * r).setListener(cb).showPopupWindow().
     */
    public GeneralPop setListener(PopupCallback listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toDismiss();
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (listener == null) {
            return;
        }
        // Any view other than tv_confirm, which here is the cancel button, counts as cancel.
        if (v.getId() == R.id.tv_confirm) {
            // Nothing is typed in this dialog, so confirm passes an empty text.
            listener.onConfirm("");
        } else {
            listener.onCancel();
        }
    }
}
