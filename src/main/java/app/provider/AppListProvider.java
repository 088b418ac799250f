package app.provider;

import com.obtavio.latte_ec.index.bean.AppBean;

import java.util.ArrayList;
import java.util.List;

import app.ui.res.DrawableRes;

/**
 * The apps the home screen offers to open, in their order; the last tile (type 8) lists all
 * installed apps.
 */
public class AppListProvider {
    /**
     * Builds a new list on every call, so callers may change it freely.
     */
    public List<AppBean> getApps() {
        List<AppBean> apps = new ArrayList<>();
        apps.add(new AppBean("com.tencent.mm", DrawableRes.app_icon_wechat, "WeChat", 1));
        apps.add(new AppBean("com.tencent.mobileqq", DrawableRes.app_icon_qq, "QQ", 2));
        apps.add(new AppBean("com.ss.android.ugc.aweme", DrawableRes.app_icon_douyin, "Douyin", 3));
        apps.add(new AppBean("com.smile.gifmaker", DrawableRes.app_icon_kuaishou, "Kuaishou", 4));
        apps.add(new AppBean("com.sina.weibo", DrawableRes.app_icon_weibo, "Weibo", 5));
        apps.add(new AppBean("com.tencent.tmgp.sgame", DrawableRes.app_icon_kings, "Honor of Kings", 6));
        apps.add(new AppBean("com.tencent.tmgp.pubgmhd", DrawableRes.app_icon_elite, "Peacekeeper Elite", 7));
        // The last entry has no package name; its type 8 marks it as the all-apps tile.
        apps.add(new AppBean("", DrawableRes.app_icon_all, "All apps", 8));
        return apps;
    }
}
