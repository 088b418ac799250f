/*
 * Holds a second set of view ids, each copied from the R.id field of the same name, so code can
 * pass a ViewIds field wherever an R.id value is taken.
 */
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

    public static final int tv_content = R.id.tv_content;
    /**
     * tv_no and tv_ok here, and et_phone and topBar below, repeat fields of IdRes. Both classes
     * read the same R.id entry, so their values are equal.
     */
    public static final int tv_no = R.id.tv_no;
    public static final int tv_ok = R.id.tv_ok;
    public static final int tv_yes = R.id.tv_yes;
    public static final int btnPreviewRec = R.id.btnPreviewRec;
    public static final int btnPTT = R.id.btnPTT;
    public static final int btnStartRec = R.id.btnStartRec;
    public static final int btnStopRec = R.id.btnStopRec;
    public static final int etAppId = R.id.etAppId;
    public static final int etKey = R.id.etKey;
    public static final int etOpenId = R.id.etOpenId;
    public static final int etRecFilePath = R.id.etRecFilePath;
    public static final int ll_root = R.id.ll_root;

    public static final int btn_sign = R.id.btn_sign;
    public static final int et_code = R.id.et_code;
    public static final int et_phone = R.id.et_phone;
    public static final int img_confirm_agreement = R.id.img_confirm_agreement;
    public static final int topBar = R.id.topBar;
    public static final int tv_describe = R.id.tv_describe;
    public static final int tv_send_code = R.id.tv_send_code;

    /**
     * The constructor is private, so nothing can create an instance of this class.
     */
    private ViewIds() {
    }
}
