/*
 * Serializable voice package whose items sit in v_list. VoicePackagePop plays the first item's url
 * and id.
 */
package com.obtavio.latte_ec.voice.bean;

import java.io.Serializable;
import java.util.List;

public class VoicePackageBean implements Serializable {

    public int id;
    public String thumb;
    public String name;
    public int count;
    public int hots;
    public String url;
    public List<VoiceItem> v_list;

    public static class VoiceItem {

        public int id;
        public String url;
    }
}
