package com.obtavio.latte_ec.index.bean;

public class TextBean {
    public boolean currentSelected;
    public String voiceType;
    public String voiceName;
    public Integer currentImg;
    public Integer selectedImg;



    public boolean isVip;
    public Integer isVipImg;
    public TextBean(String voiceName,Integer currentImg,Integer selectedImg,String voiceType,boolean isVip, Integer isVipImg,boolean currentSelected){
        this.voiceName=voiceName;
        this.voiceType=voiceType;
        this.currentSelected=currentSelected;
        this.currentImg=currentImg;
        this.selectedImg=selectedImg;
        this.isVip=isVip;
        this.isVipImg=isVipImg;
    }
}
