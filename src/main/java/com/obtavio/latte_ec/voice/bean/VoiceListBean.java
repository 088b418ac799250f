/*
 * Serializable voice list: a name, thumb and counters, plus a list of ListBean items.
 */
package com.obtavio.latte_ec.voice.bean;

import java.io.Serializable;
import java.util.List;

public class VoiceListBean implements Serializable {

    public String name;
    public String thumb;
    public int voice_favorite;
    public int count;
    public List<ListBean> list;

    public static class ListBean implements Serializable{
        /**
         * Starts false for every item, so a freshly built list marks nothing as playing until a
         * caller sets it.
         */
        public boolean isPlay = false ;
        public String create_time;
        public String url;
        public String title;
        public int nums;
        public int id;
        public int voice_id;
        public String sorting;
        public int is_favorite;
        public String update_time;
    }
}
