package loading;

import android.content.Context;

import app.dialog.LoadingDialog;

/**
 * The one loading dialog of the app, shown while a request or a synthesis runs.
 */
public final class LatteLoader {
    private static LoadingDialog dialog;

    private LatteLoader() {
    }

    public static void showLoading(Context context) {
        // With the same context and the dialog up there is nothing to do. Any other context first
        // dismisses the old dialog, so only one exists.
        if (dialog != null && dialog.context == context && dialog.isShowing()) {
            return;
        }
        hideLoading();
        dialog = new LoadingDialog(context);
        dialog.show();
    }

    public static void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
