/*
 * Same shape as the confirm dialog, but with an EditText prefilled with the given name. Both
 * buttons dismiss the dialog before calling the listener, and confirm reads the field at the
 * moment it is clicked.
 */
package com.obtavio.latte_ui.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;

import app.main.R;
import app.res.LayoutIds;
import callback.PopupCallback;
import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

/**
 * Asks for a file name, filled in with the given one; confirm hands the typed name on.
 */
public class StoragePop extends BasePopupWindow implements View.OnClickListener {
    /**
     * Kept so onClick can read the text as it stands when confirm is pressed.
     */
    private final EditText nameEdit;
    private PopupCallback listener;

    public StoragePop(Context context, String name) {
        super(context);
        setContentView(LayoutIds.pop_storage);
        nameEdit = findViewById(R.id.et_name);
        nameEdit.setText(name);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    public StoragePop setListener(PopupCallback listener) {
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
        // Dismissed before the callback; the field's text is still readable afterwards.
        dismiss();
        if (listener == null) {
            return;
        }
        if (v.getId() == R.id.tv_confirm) {
            // Passed exactly as typed, without trimming, so it may be empty.
            listener.onConfirm(nameEdit.getText().toString());
        } else {
            listener.onCancel();
        }
    }
}
