/*
 * Serializable order record holding price, goods, user, payment, channel and device details as
 * public fields. goods_day is the only numeric field; all others are strings.
 */
package com.obtavio.latte_ec.voice.bean;

import java.io.Serializable;

public class GoodsBean implements Serializable {

    public String order_price;
    public String goods_id;
    public int goods_day;
    public String user_id;
    public String pay_type;
    public String channel;
    public String version;
    public String ip;
    public String device;
    public String id;
    public String order_sn;
    public String mch_id;
    public String update_time;
    public String create_time;
}
