package common;

import app.main.R;

/**
 * Style ids of the app's dialogs.
 */
public final class StyleIds {
    /**
     * Holds the same value as R.style.defaultDialog, read once when the class loads.
     */
    public static final int defaultDialog = R.style.defaultDialog;

    private StyleIds() {
    }
}
