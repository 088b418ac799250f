package callback;

/**
 * Stand-in for the splash-ad SDK's listener: what the ad service reports to the splash page.
 */
public interface SplashAdListener {
    void onAdError(String message);

    void onAdClosed();

    void onAdClick(String source, String id);
}
