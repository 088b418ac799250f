package com.obtavio.latte_ec.my.bean;

public class MyItenBean {

    public String name;
    public int type;

    public MyItenBean(String name, int type) {
        this.name = name;
        this.type = type;
    }
}
