package com.obtavio.latte_ec.index.bean;

public class AppBean {
    public String packageName;
    public Integer icon;
    public String name;
    public int appTpye;

    public AppBean(String packageName, Integer icon, String name,int appTpye) {
        this.packageName = packageName;
        this.icon = icon;
        this.name = name;
        this.appTpye=appTpye;
    }
}
