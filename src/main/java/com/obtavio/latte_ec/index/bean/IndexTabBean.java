package com.obtavio.latte_ec.index.bean;

import java.io.Serializable;

public class IndexTabBean implements Serializable {
    public String type;
    /**
     * 一级pid
     */
    public String pid_1;
    /**
     * 二级pid
     */
    public String pid_2;
    public String name;
    public boolean select = false;
}
