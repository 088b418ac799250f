/*
 * Serializable two-level record: the outer item holds a child list of ChildBean. Each level
 * carries its own isSelected flag next to its data fields.
 */
package com.obtavio.latte_ec.voice.bean;

import java.io.Serializable;
import java.util.List;

public class RecommendedBean implements Serializable {

    public boolean isSelected;
    public int id;
    public String name;
    public int pid;
    public String lang;
    public String create_time;
    public String update_time;
    public List<ChildBean> child;

    /**
     * Unlike the outer record, whose timestamps are strings, this keeps create_time and
     * update_time typed Object.
     */
    public static class ChildBean implements Serializable {

        public String lang;
        public int id;
        public String name;
        public int pid;
        public Object create_time;
        public Object update_time;
        public boolean isSelected;
    }
}
