package com.obtavio.latte_ec.web;

import java.io.Serializable;

public class PayBean implements Serializable {
    public int goods_id;
    public int pay_type;
}
