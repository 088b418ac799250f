package com.obtavio.latte_ec.my.bean;

import java.util.List;

public class XfcBeanList {

    public boolean isSelect;
    public String name;
    public List<XfcBean> mXfcBean;
}
