package com.obtavio.latte_core.rxhttp.entity;

import java.util.List;

public class PageList<T> {

    /**
     * records : []
     * total : 1
     * size : 10
     * current : 1
     * searchCount : true
     * pages : 1
     */

    public List<T> records;
    public long total;
    public long size;
    public long current;
    public boolean searchCount;
    public long pages;
}
