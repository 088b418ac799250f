package com.obtavio.latte_ec.index.bean;

public class TextBean {
    public boolean currentSelected;
    public String voiceType;
    public String voiceName;
    public Integer currentImg;
    public Integer currentdef;



    public boolean isVip;
    public Integer isVipImg;
    public TextBean(String SvoiceName,Integer voiceEm,Integer voiceTh,String voiceType,boolean isVip, Integer isVipImg,boolean currentSelected){
        this.voiceName=SvoiceName;
        this.voiceType=voiceType;
        this.currentSelected=currentSelected;
        this.currentImg=voiceEm;
        this.currentdef=voiceTh;
        this.isVip=isVip;
        this.isVipImg=isVipImg;
    }
}
