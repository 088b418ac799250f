package com.obtavio.latte_ec.my.bean;

import java.io.Serializable;

public class ShouCangBean {

    public InfoBean info;
    public int type;
    public int id;

    public static class InfoBean implements Serializable {

        public String title;
        public String url;
        public String content;

        public String timbre;
    }
}
