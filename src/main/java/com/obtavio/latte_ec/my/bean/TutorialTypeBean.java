package com.obtavio.latte_ec.my.bean;

public class TutorialTypeBean {
    public TutorialTypeBean(String text, int type) {
        this.text = text;
        this.type = type;
    }

    public String text;
    public int type;
}
