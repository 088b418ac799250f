package config;

/**
 * Whether the app shows ads.
 */
public final class AdConfig {
    /**
     * Public and writable at run time; ads stay on until this is set false.
     */
    public static boolean adEnabled = true;

    private AdConfig() {
    }
}
