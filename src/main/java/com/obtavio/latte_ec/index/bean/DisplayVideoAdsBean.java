package com.obtavio.latte_ec.index.bean;

import java.io.Serializable;

public class DisplayVideoAdsBean implements Serializable {

    public String purchase_unpop;
    public String video_show;
    public String video_popup;
    public String version;
    public String text_to_speech_jump;
    public String guid_page_popup;
    public String guid_page_popup_price;
    public String text_to_speech_num;
    public String is_pay;
    public String pay_type;
    public String android_subscribe;
    public int version_update;
    public String banner_no_vip;
    public String download;
}
