package com.obtavio.latte_ec.index.bean;

public class VoiceBean {
    public boolean currentSelected;
    public int voiceType;
    public String voiceName;
    public Integer integer;
    public Integer integerSelect;



    public boolean isVip;
    public Integer isVipImg;
    public VoiceBean(String voiceName, Integer voiceEm, Integer voicethean, int voiceType, boolean isVip, Integer isVipImg, boolean currentSelected){
        this.voiceName=voiceName;
        this.voiceType=voiceType;
        this.currentSelected=currentSelected;
        this.integer=voiceEm;
        this.integerSelect=voicethean;
        this.isVip=isVip;
        this.isVipImg=isVipImg;
    }
}
