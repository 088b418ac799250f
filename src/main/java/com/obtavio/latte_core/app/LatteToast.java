/*
 * Shows toasts in two ways: plain text or string-resource toasts through ToastUtils, and a custom
 * centered toast built from an inflated layout with an icon. The four named show methods each pass
 * a fixed ICON_TYPE_* value to showToast. showToast picks the drawable, inflates the view and
 * hands it to ToastBuilder with the message. No state is kept between calls.
 */
package com.obtavio.latte_core.app;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import res.DrawableIds;
import res.LayoutIds;
import res.ViewIds;
import androidx.core.content.ContextCompat;
import toast.ToastBuilder;

public class LatteToast {

    /**
     * Icon selectors for showToast; only 1 to 3 have their own branch, so ICON_TYPE_LIKE is served
     * by the final else case.
     */
    public final static int ICON_TYPE_SUCCESS = 1;
    public final static int ICON_TYPE_FAIL = 2;
    public final static int ICON_TYPE_INFO = 3;
    public final static int ICON_TYPE_LIKE = 4;

    public static void showGiveaLike(Context context, String message) {
        showToast(context, ICON_TYPE_LIKE, message);
    }

    public static void showError(Context context, String message) {
        showToast(context, ICON_TYPE_FAIL, message);
    }

    /**
     * Uses ICON_TYPE_INFO, so a warning shows the toast_icon_warn drawable.
     */
    public static void showWarn(Context context, String message) {
        showToast(context, ICON_TYPE_INFO, message);
    }

    public static void showSuccessful(Context context, String message) {
        showToast(context, ICON_TYPE_SUCCESS, message);
    }

    private static void initToastAttr() {
    }

    /**
     * The CharSequence overloads pass the text to ToastUtils; the int overloads below take a
     * string resource id instead.
     */
    public static void showCenterLong(CharSequence msg) {
        initToastAttr();
        ToastUtils.showLong(msg);
    }

    public static void showCenterShort(CharSequence msg) {
        initToastAttr();
        ToastUtils.showShort(msg);
    }

    public static void showCenterLong(int resId) {
        initToastAttr();
        ToastUtils.showLong(resId);
    }

    public static void showCenterShort(int resId) {
        initToastAttr();
        ToastUtils.showShort(resId);
    }

    // Shows a centered toast with an icon picked by one of the ICON_TYPE_* values
    public static void showToast(Context context, int iconType, String msg) {
        // Without a context nothing can be inflated, so the call is silently dropped.
        if (context == null) {
            return;
        }
        // Inflated with a null parent because the view is handed to the toast rather than added to
        // a hierarchy.
        View toastRoot = LayoutInflater.from(context).inflate(LayoutIds.toast_center, null);
        ImageView iconIv = toastRoot.findViewById(ViewIds.img_icon);
        TextView msgTv = toastRoot.findViewById(ViewIds.tv_msg);

        // Icon choice: 1 success, 2 error, 3 warn; any other int, such as 4 or 0, gets the
        // yyb_pop_zan_img drawable.
        if (ICON_TYPE_SUCCESS == iconType) {
            iconIv.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.toast_icon_success));
        } else if (ICON_TYPE_FAIL == iconType) {
            iconIv.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.toast_icon_error));
        } else if (ICON_TYPE_INFO == iconType) {
            iconIv.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.toast_icon_warn));
        } else {
            iconIv.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.yyb_pop_zan_img));
        }

        // The text view is only forced visible when msg has content; for null or empty msg its
        // visibility stays as the layout declares.
        if (!StringUtils.isEmpty(msg)) {
            msgTv.setVisibility(View.VISIBLE);
        }
        // Centered with x offset 0 and y offset 30; setText writes msg into the same tv_msg view
        // looked up above.
        ToastBuilder.create(context)
                .setView(toastRoot)
                .setText(ViewIds.tv_msg, msg)
                .setGravity(Gravity.CENTER, 0, 30)
                .show();
    }
}
