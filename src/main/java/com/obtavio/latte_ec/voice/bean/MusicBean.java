/*
 * Holds a track's id and URL plus an isPlay state flag. The empty constructor leaves these null
 * and false.
 */
package com.obtavio.latte_ec.voice.bean;

public class MusicBean {
    public String id;
    public String url;
    public boolean isPlay;

    public MusicBean() {
    }

    public MusicBean(String id, String url, boolean isPlay) {
        this.id = id;
        this.url = url;
        this.isPlay = isPlay;
    }
}
