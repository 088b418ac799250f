package app.popup;

import com.obtavio.latte_ec.index.bean.TextBean;
import com.obtavio.latte_ec.index.bean.VoiceBean;

import java.util.ArrayList;
import java.util.List;

import app.ui.res.DrawableRes;
import codec.StringDecoder;

public class VoiceDataSource {


    public List<TextBean> buildTextList(boolean showVip) {
        List<TextBean> list = new ArrayList<>();
        list.add(new TextBean(StringDecoder.decode(""),  DrawableRes.twh_woman_1, DrawableRes.icon_pay_,StringDecoder.decode(""),true, DrawableRes.vip_xiaopangzi,true));
        list.add(new TextBean(StringDecoder.decode(""),  DrawableRes.yy_woman_1, DrawableRes.icon_pay_,StringDecoder.decode(""),true,DrawableRes.vip_xiaopangzi,false));
        list.add(new TextBean(StringDecoder.decode(""), DrawableRes.dbh_man_1, DrawableRes.icon_pay_,StringDecoder.decode(""),true,DrawableRes.vip_xiaopangzi,false));
        list.add(new TextBean(StringDecoder.decode(""), DrawableRes.li_woman_1, DrawableRes.icon_pay_,StringDecoder.decode(""),true,DrawableRes.vip_xiaopangzi,false));

        list.add(new TextBean(StringDecoder.decode(""), DrawableRes.dblt_man_1, DrawableRes.icon_pay_,StringDecoder.decode(""),showVip,DrawableRes.dblt_man_1,false));
        list.add(new TextBean(StringDecoder.decode(""), DrawableRes.yh_woman_1, DrawableRes.icon_pay_,StringDecoder.decode(""),showVip,DrawableRes.yh_woman_1,false));
        list.add(new TextBean(StringDecoder.decode(""), DrawableRes.jajs_man_1, DrawableRes.icon_pay_,StringDecoder.decode(""),showVip,DrawableRes.jajs_man_1,false));
        list.add(new TextBean(StringDecoder.decode(""), DrawableRes.wr_woman_1, DrawableRes.icon_pay_,StringDecoder.decode(""),showVip,DrawableRes.wr_woman_1,false));

        list.add(new TextBean(StringDecoder.decode(""), DrawableRes.bz_man_1, DrawableRes.icon_pay_,StringDecoder.decode(""),showVip,DrawableRes.vip_xiaopangzi,false));
        list.add(new TextBean(StringDecoder.decode(""), DrawableRes.et_man_1, DrawableRes.icon_pay_,StringDecoder.decode(""),showVip,DrawableRes.vip_xiaopangzi,false));
        list.add(new TextBean(StringDecoder.decode(""), DrawableRes.et_woman_1, DrawableRes.icon_pay_,StringDecoder.decode(""),showVip,DrawableRes.vip_xiaopangzi,false));
        list.add(new TextBean(StringDecoder.decode(""), DrawableRes.tjh_man_1, DrawableRes.icon_pay_,StringDecoder.decode(""),showVip,DrawableRes.vip_xiaopangzi,false));
        list.add(new TextBean(StringDecoder.decode(""), DrawableRes.dbh_man_1, DrawableRes.icon_pay_,StringDecoder.decode(""),showVip,DrawableRes.vip_xiaopangzi,false));
        list.add(new TextBean(StringDecoder.decode(""), DrawableRes.ety_1, DrawableRes.icon_pay_,StringDecoder.decode(""),showVip,DrawableRes.vip_xiaopangzi,false));
        list.add(new TextBean(StringDecoder.decode(""), DrawableRes.zyts_1, DrawableRes.icon_pay_,StringDecoder.decode(""),showVip,DrawableRes.vip_xiaopangzi,false));
        list.add(new TextBean(StringDecoder.decode(""), DrawableRes.hnzkw_man_1, DrawableRes.icon_pay_,StringDecoder.decode(""),showVip,DrawableRes.vip_xiaopangzi,false));
        return list;
    }

    public List<VoiceBean> buildVoiceList(boolean showVip) {
        List<VoiceBean> list = new ArrayList<>();
        list.add(new VoiceBean(StringDecoder.decode(""), DrawableRes.yuansheng_img_s, DrawableRes.icon_pay_,0,true,DrawableRes.yuansheng_img_s,true));
        list.add(new VoiceBean(StringDecoder.decode(""), DrawableRes.luoli_img, DrawableRes.icon_pay_,1,true,DrawableRes.luoli_img,false));
        list.add(new VoiceBean(StringDecoder.decode(""), DrawableRes.dashu_img, DrawableRes.icon_pay_,2,true,DrawableRes.dashu_img,false));
        list.add(new VoiceBean(StringDecoder.decode(""), DrawableRes.konglin_img, DrawableRes.icon_pay_,3,true,DrawableRes.konglin_img,false));

        list.add(new VoiceBean(StringDecoder.decode(""), DrawableRes.xiaopangzi_img, DrawableRes.icon_pay_,4,showVip,DrawableRes.vip_xiaopangzi,false));
        list.add(new VoiceBean(StringDecoder.decode(""), DrawableRes.zhongjinshu_img, DrawableRes.icon_pay_,5,showVip,DrawableRes.vip_xiaopangzi,false));
        list.add(new VoiceBean(StringDecoder.decode(""), DrawableRes.waiguoren_img, DrawableRes.icon_pay_,6,showVip,DrawableRes.vip_xiaopangzi,false));
        list.add(new VoiceBean(StringDecoder.decode(""), DrawableRes.ganmao_img, DrawableRes.icon_pay_,7,showVip,DrawableRes.vip_xiaopangzi,false));

        list.add(new VoiceBean(StringDecoder.decode(""), DrawableRes.kunshou_img, DrawableRes.icon_pay_,8,showVip,DrawableRes.vip_xiaopangzi,false));
        list.add(new VoiceBean(StringDecoder.decode(""), DrawableRes.zhongjixie_img, DrawableRes.icon_pay_,9,showVip,DrawableRes.vip_xiaopangzi,false));
        list.add(new VoiceBean(StringDecoder.decode(""), DrawableRes.qiangdianliu_img, DrawableRes.icon_pay_,10,showVip,DrawableRes.vip_xiaopangzi,false));
        list.add(new VoiceBean(StringDecoder.decode(""), DrawableRes.youzhiyuan_img, DrawableRes.icon_pay_,11,showVip,DrawableRes.vip_xiaopangzi,false));

        list.add(new VoiceBean(StringDecoder.decode(""), DrawableRes.xiaowantong_img, DrawableRes.icon_pay_,12,showVip,DrawableRes.vip_xiaopangzi,false));

        return list;
    }

}
