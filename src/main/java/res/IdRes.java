package res;

import app.main.R;

/**
 * View ids of the app's screens.
 */
public final class IdRes {
    public static final int tv_title = R.id.tv_title;
    public static final int ll_version_progress = R.id.ll_version_progress;
    public static final int ll_version_select = R.id.ll_version_select;
    public static final int pb_version_update = R.id.pb_version_update;
    public static final int rtv_version_cancel = R.id.rtv_version_cancel;
    public static final int rtv_version_ok = R.id.rtv_version_ok;
    public static final int tv_progress_number = R.id.tv_progress_number;
    public static final int tv_version_detail = R.id.tv_version_detail;
    public static final int tv_version_title = R.id.tv_version_title;
    public static final int version_update_tip = R.id.version_update_tip;

    public static final int img_shut_down = R.id.img_shut_down;
    public static final int framelayout_tit = R.id.framelayout_tit;
    public static final int img_wz = R.id.img_wz;
    public static final int img_yy = R.id.img_yy;
    public static final int tv_to_text = R.id.tv_to_text;
    public static final int tv_voice_changer = R.id.tv_voice_changer;
    public static final int viewPager = R.id.viewPager;

    public static final int contentLayout = R.id.contentLayout;
    public static final int online_service = R.id.online_service;
    public static final int titleBar = R.id.titleBar;

    public static final int et_phone = R.id.et_phone;
    public static final int pop_play_delay = R.id.pop_play_delay;
    public static final int qhhj = R.id.qhhj;
    public static final int rb_gray_url = R.id.rb_gray_url;
    public static final int rb_release_url = R.id.rb_release_url;
    public static final int rg_change_url = R.id.rg_change_url;
    public static final int topBar = R.id.topBar;
    public static final int tv_determine = R.id.tv_determine;
    public static final int tv_exit = R.id.tv_exit;
    public static final int tv_ok = R.id.tv_ok;
    public static final int tv_phone_number = R.id.tv_phone_number;
    public static final int tv_registered = R.id.tv_registered;
    public static final int tv_url = R.id.tv_url;
    public static final int tv_version = R.id.tv_version;
    public static final int update = R.id.update;
    public static final int banner_view = R.id.banner_view;
    public static final int head_recyclerview = R.id.head_recyclerview;
    public static final int image_back = R.id.image_back;
    public static final int img = R.id.img;
    public static final int img_play = R.id.img_play;
    public static final int img_title = R.id.img_title;
    public static final int img_zan = R.id.img_zan;
    public static final int iv_image = R.id.iv_image;
    public static final int layout_tit = R.id.layout_tit;
    public static final int linear = R.id.linear;
    public static final int releative = R.id.releative;
    public static final int tab_recyclerview = R.id.tab_recyclerview;
    public static final int title_layout = R.id.title_layout;
    public static final int tv_name = R.id.tv_name;
    public static final int tv_no = R.id.tv_no;
    public static final int tv_shiyong = R.id.tv_shiyong;
    public static final int tv_vip_unlock = R.id.tv_vip_unlock;
    public static final int tv_yyb = R.id.tv_yyb;
    public static final int yyb_icon_fenxiang = R.id.yyb_icon_fenxiang;
    public static final int et_text = R.id.et_text;
    public static final int img_delete = R.id.img_delete;
    public static final int recyclerView = R.id.recyclerView;
    public static final int relativelayout = R.id.relativelayout;
    public static final int tts_cancel_btn = R.id.tts_cancel_btn;
    public static final int tts_clear_btn = R.id.tts_clear_btn;
    public static final int tts_content = R.id.tts_content;
    public static final int tts_pause_btn = R.id.tts_pause_btn;
    public static final int tts_quit_btn = R.id.tts_quit_btn;
    public static final int tts_resume_btn = R.id.tts_resume_btn;
    public static final int tts_start_btn = R.id.tts_start_btn;
    public static final int tv_advertising = R.id.tv_advertising;
    public static final int tv_cancel = R.id.tv_cancel;
    public static final int tv_ly = R.id.tv_ly;
    public static final int tv_lybutton = R.id.tv_lybutton;
    public static final int tv_number = R.id.tv_number;
    public static final int tv_storage = R.id.tv_storage;
    public static final int tv_vip = R.id.tv_vip;

    public static final int mylistview = R.id.mylistview;
    public static final int mylistview_right = R.id.mylistview_right;
    public static final int tv_cancellation = R.id.tv_cancellation;
    public static final int tv_pack_up = R.id.tv_pack_up;
    public static final int tv_type = R.id.tv_type;

    private IdRes() {
    }
}
