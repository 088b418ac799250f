package com.obtavio.latte_ec.index.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 转换中的数据
 */
public class TextToVoicelnitBean {
    public static class TextToVoicelnit{
        public String type;
        public String voiceType;
        public String fileName;


    }
    public List<TextToVoicelnit> mVoicelnitList=new ArrayList<>();
}
