/*
 * Binds each AppBean to the tile layout it shares with PackageListAdapter. Here the icon is a
 * drawable resource id, so setImageResource is used.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obtavio.latte_ec.index.bean.AppBean;

import res.IdRes;
import res.LayoutIds;

/**
 * The home screen's app shortcuts as tiles: icon and name.
 */
public class AppGridAdapter extends BaseQuickAdapter<AppBean, BaseViewHolder> {

    public AppGridAdapter() {
        super(LayoutIds.item_app);
    }

    @Override
    protected void convert(BaseViewHolder holder, AppBean item) {
        holder.setImageResource(IdRes.iv_app_icon, item.icon);
        holder.setText(IdRes.tv_app_name, item.name);
    }
}
