package com.obtavio.latte_ec.my.bean;

public class VoiceSubclassBean {
    public boolean isSelect;
    public String name;
    public String time;
}
