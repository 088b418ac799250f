package com.obtavio.latte_ec.collection.bean;

public class StartBean {
    public String urlPaht;
    public String urlJson;
    public StartBean(String path,String json){
        this.urlPaht=path;
        this.urlJson=json;
    }
}
