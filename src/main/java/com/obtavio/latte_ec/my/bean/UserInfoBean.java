package com.obtavio.latte_ec.my.bean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    public int id;
    public String uuid;
    public String account;
    public String channel;
    public String device;
    public String version;
    public String ip;
    public int level;
    public int is_vip;
    public int is_login;
    public String vip_expire_time;
}
