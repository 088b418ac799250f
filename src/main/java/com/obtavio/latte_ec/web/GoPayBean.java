package com.obtavio.latte_ec.web;

import java.io.Serializable;

public class GoPayBean implements Serializable {
    public String body;
    public String h5_url;
}
