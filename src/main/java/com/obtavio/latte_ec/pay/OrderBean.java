package com.obtavio.latte_ec.pay;

import java.io.Serializable;

public class OrderBean implements Serializable {

    public int id;
    public String order_sn;
    public int user_id;
    public String order_price;
    public String discount_price;
    public Object pay_time;
    public String create_time;
    public String update_time;
    public int pay_type;
    public int order_status;
    public int mch_id;
    public String device;
    public String ip;
    public String channel;
    public Object cancel_time;
    public Object refund_time;
    public Object transaction_id;
    public Object original_transaction_id;
    public String version;
    public int goods_id;
    public int goods_day;
}
