package com.obtavio.latte_ec.index.bean;

public class VoiceBean {
    public boolean currentSelected;
    public int voiceType;
    public String voiceName;
    public Integer effectImg;
    public Integer selectedImg;



    public boolean isVip;
    public Integer isVipImg;
    public VoiceBean(String voiceName, Integer effectImg, Integer selectedImg, int voiceType, boolean isVip, Integer isVipImg, boolean currentSelected){
        this.voiceName=voiceName;
        this.voiceType=voiceType;
        this.currentSelected=currentSelected;
        this.effectImg=effectImg;
        this.selectedImg=selectedImg;
        this.isVip=isVip;
        this.isVipImg=isVipImg;
    }
}
