/*
 * Shows a fixed notice dialog centred at 80% of screen width, using the content from
 * dialog_version_update_tip. The user cannot cancel it. onCreate sets the layout first, then sizes
 * the window, then wires the confirm button. That order matters because findViewById only finds
 * the button once the layout is set. Pressing the button is the only way the user can close the
 * dialog.
 */
package app.update;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import res.IdRes;
import res.LayoutIds;
import common.StyleIds;

import app.color.ScreenUtils;

/**
 * 版本更新提示弹窗
 */
public class VersionTipDialog extends Dialog {
    public Context context;

    public VersionTipDialog(Context activity) {
        super(activity, StyleIds.defaultDialog);
        this.context = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialog_version_update_tip);
        // 配置Dialog的Window属性
        onConfigWindow();
        // 初始化控件
        onInitViews();
    }

    public final void onConfigWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is truncated to an int, so a 1080 px wide screen gives 864 px; the height
        // follows the content.
        params.width = (int) (ScreenUtils.getScreenWidth(context)*0.8);
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        setCancelable(false);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void onInitViews() {
        View updateButton = findViewById(IdRes.rtv_version_ok);
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
