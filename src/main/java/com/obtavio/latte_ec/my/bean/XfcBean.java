package com.obtavio.latte_ec.my.bean;

public class XfcBean {

    public int id;
    public String url;
    public String title;
    public String content;
    public int type;
    public String timbre;
}
