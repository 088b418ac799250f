package loader;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import callback.SplashAdListener;

/**
 * Stand-in for the splash-ad SDK's loader. No ad service is reachable here, so every request
 * reports, on the main thread, that no ad is available.
 */
public class SplashAdLoader {
    private final Activity activity;
    private SplashAdListener listener;

    public SplashAdLoader(Activity activity) {
        this.activity = activity;
    }

    public void setAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container, String codeId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null && !activity.isFinishing()) {
                listener.onAdError("No ad is available for " + codeId);
            }
        });
    }
}
