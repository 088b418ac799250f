package com.obtavio.latte_core.app;

import android.content.Context;

/**
 * Holds the application context, set once by the application class at start.
 */
public final class Latte {
    /**
     * This is null until init runs, and every LatteCache call depends on it.
     */
    private static Context applicationContext;

    private Latte() {
    }

    public static void init(Context context) {
        // It keeps the application context rather than the one passed in, so no activity is held
        // statically.
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
