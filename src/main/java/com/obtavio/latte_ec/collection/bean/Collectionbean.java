package com.obtavio.latte_ec.collection.bean;

import java.io.Serializable;
import java.util.List;

public class Collectionbean implements Serializable {

    public int count;
    public String name;
    public String thumb;
    public int id;
    public List<ListBean> list;

    public static class ListBean implements Serializable{

        public int id;
        public String title;
        public String url;
        public int voice_id;
        public int nums;
        public String create_time;
        public String update_time;
    }
}
