/*
 * Shows a dialog whose window is stretched to full width, sized to its content and centred once
 * onCreate runs. Its dismiss closes the dialog only while it is showing and, when the context is
 * an Activity, only while that Activity is neither finishing nor destroyed.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * @描述 加载弹窗类
 */
public class LoadingDialog extends Dialog {

    public Context context;

    public LoadingDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            // A context that is not an Activity has no finishing or destroyed state to check, so
            // it is dismissed whenever the dialog is showing.
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                    super.dismiss();
                }
            } else {
                super.dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialog_loading);
        centerWindow();
        initData();
    }

    /**
     * 居中，宽度铺满，高度自适应
     */

    public final void centerWindow() {
        Window w = getWindow();
        w.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        w.setAttributes(lp);
        // Cancelling, for example with the back key, goes through the overridden dismiss, so the
        // same Activity checks apply.
        setCancelable(true);
    }


    public final void initData() {
    }
}
