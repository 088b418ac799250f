package com.obtavio.latte_ec.my.bean;

import java.util.List;

public class ShouCangBeanList {

    public String name;
    public List<ShouCangBean> mShouCangBean;

    public ShouCangBeanList(String name, List<ShouCangBean> mShouCangBean) {
        this.name = name;
        this.mShouCangBean = mShouCangBean;
    }
}
