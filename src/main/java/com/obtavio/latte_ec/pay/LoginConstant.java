package com.obtavio.latte_ec.pay;

import com.obtavio.latte_core.app.LatteCache;

import codec.StringDecoder;

public class LoginConstant {
    public static final String PAY_ORDER_ID = StringDecoder.decode("");
    public static final String PAY_ORDER_ID_NOW = StringDecoder.decode("");
    public static final String PAY_PUSH_UMENG = StringDecoder.decode("");
    public static final String PAY_MODE = StringDecoder.decode("");
    /*获取UUID*/
    public static String GET_UUID(){
        return LatteCache.getUUId();
    }
    public static final String app_channel_update_forced_update = StringDecoder.decode("");
    public static final String app_channel_update_now_version = StringDecoder.decode("");
    public static final String app_channel_update_download_url = StringDecoder.decode("");
    public static final String permissions_state_sd_card = StringDecoder.decode("");

    public static final String hui_yuan_fu_success = StringDecoder.decode("");
}
