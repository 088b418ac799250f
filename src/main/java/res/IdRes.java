package res;

import app.main.R;

/**
 * View ids of the app's screens.
 */
public final class IdRes {
    public static final int tv_title = R.id.tv_title;

    private IdRes() {
    }
}
