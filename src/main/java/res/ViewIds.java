package res;

import app.main.R;

/**
 * View ids of the app's layouts.
 */
public final class ViewIds {
    public static final int img_icon = R.id.img_icon;
    public static final int tv_msg = R.id.tv_msg;
    public static final int al_tt_ad_show = R.id.al_tt_ad_show;
    public static final int pb_load_more_progress = R.id.pb_load_more_progress;
    public static final int tv_load_more_tip = R.id.tv_load_more_tip;

    private ViewIds() {
    }
}
