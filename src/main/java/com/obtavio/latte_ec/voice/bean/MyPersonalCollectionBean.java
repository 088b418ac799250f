/*
 * Serializable collection entry whose nested InfoBean holds the item's content details. isPlay is
 * a state flag kept next to the data fields.
 */
package com.obtavio.latte_ec.voice.bean;

import java.io.Serializable;

public class MyPersonalCollectionBean implements Serializable {

    public int id;
    public int user_id;
    public int type;
    public int bus_id;
    public String update_time;
    public String create_time;
    public int is_delete;
    public InfoBean info;
    public int is_favorite;
    public String sorting;
    public boolean isPlay;

    /**
     * Nested content details of the entry. user_id is typed Object here, unlike the int user_id of
     * the outer record.
     */
    public static class InfoBean implements Serializable{

        public int type;
        public String url;
        public String title;
        public String content;
        public String timbre;
        public int time;
        public Object user_id;
        public int id;
        public String update_time;
        public String create_time;
    }
}
