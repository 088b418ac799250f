package com.obtavio.latte_core.rxhttp.entity;

public class Response<T> {
    public int code;
    public boolean success;
    public String msg;
    public T data;
}
