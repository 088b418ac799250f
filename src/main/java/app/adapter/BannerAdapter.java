/*
 * Gives the banner view the item_banner layout and binds each page by loading its BannerBean's url
 * into the SimpleDraweeView through ImageLoader. getBanners returns the list the base adapter
 * holds.
 */
package app.adapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obtavio.latte_core.fragments.LatteFragment;
import com.obtavio.latte_ec.voice.bean.BannerBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.List;

import image.ImageLoader;
import res.IdRes;
import res.LayoutIds;

/**
 * Banner pages: each shows its banner's picture.
 */
public class BannerAdapter extends BaseBannerAdapter<BannerBean> {

    public BannerAdapter(LatteFragment fragment) {
    }

    public List<BannerBean> getBanners() {
        return getData();
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.item_banner;
    }

    @Override
    protected void bindData(BaseViewHolder holder, BannerBean data, int position, int pageSize) {
        // Each page depends only on its own bean, so position and pageSize are not needed.
        SimpleDraweeView image = holder.findViewById(IdRes.iv_image);
        ImageLoader.load(data.url, image);
    }
}
