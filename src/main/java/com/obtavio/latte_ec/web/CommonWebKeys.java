package com.obtavio.latte_ec.web;

import codec.StringDecoder;

public interface CommonWebKeys {
    /** 是否顯示導航 */
    String IS_SHOW_TOP_BAR = StringDecoder.decode("");
    /** 網頁地址 */
    String URL = StringDecoder.decode("");
    /** 是否開啟點擊導航返回關閉頁面 */
    String IS_CLICK_TOP_BACK_CLOSE = StringDecoder.decode("");
    /** 是否顯示導航右側關閉 */
    String IS_SHOW_TOP_RIGHT_CLOSE = StringDecoder.decode("");
    /** 是否修復全屏模式下的軟鍵盤 */
    String IS_FIX_SOFT_KEYBOARD = StringDecoder.decode("");
    /** 頭部導航標題 */
    String TITLE_NAME = StringDecoder.decode("");
    String IS_VIDEO = StringDecoder.decode("");
    /** 是否在Activity中打開 */
    String IS_ACTIVITY = StringDecoder.decode("");
}
