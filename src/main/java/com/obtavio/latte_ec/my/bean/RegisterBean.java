package com.obtavio.latte_ec.my.bean;

import java.io.Serializable;

public class RegisterBean implements Serializable {

    public UserInfoBean userInfo;
    public String token;

    public static class UserInfoBean implements Serializable {

        public int is_login;
        public String uuid;
        public String userId;
    }
}
