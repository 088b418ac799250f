package res;

import app.main.R;

/**
 * View ids of the app's layouts.
 */
public final class ViewIds {
    public static final int img_icon = R.id.img_icon;
    public static final int tv_msg = R.id.tv_msg;

    private ViewIds() {
    }
}
