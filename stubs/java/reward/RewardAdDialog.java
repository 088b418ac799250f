package reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the reward-video ad service (the TT ads SDK behind a dialog). No ad service is
 * reachable here, so show() reports, on the main thread, that no ad is available; no ad is ever
 * watched and no reward is granted.
 */
public class RewardAdDialog {
    public interface Listener {
        void onAdWatched();

        void onRewardVerify(boolean verified, int amount, String name, int code, String message);

        void onCloseClicked();

        void onLoadFailed(String message);

        void onError(String code, String message);
    }

    private final Activity activity;
    private Listener listener;

    public RewardAdDialog(Activity activity) {
        this.activity = activity;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void show(String codeId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null && !activity.isFinishing()) {
                listener.onLoadFailed("No ad is available for " + codeId);
            }
        });
    }

    public void dismiss() {
    }
}
