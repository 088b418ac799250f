package com.lzx.starrysky;

/**
 * Stand-in for StarrySky's SongInfo (the StarrySky music player library is not served here):
 * the song a player plays, with the fields the app sets.
 */
public class SongInfo {
    private String songId = "";
    private String songUrl = "";
    private Object tag;

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
