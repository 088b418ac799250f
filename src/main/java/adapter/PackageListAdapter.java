/*
 * Binds each PackageBean to the app tile layout. BaseQuickAdapter calls convert once for every row
 * it binds.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obtavio.latte_ec.index.bean.PackageBean;

import res.IdRes;
import res.LayoutIds;

/**
 * The installed apps as tiles: icon and label.
 */
public class PackageListAdapter extends BaseQuickAdapter<PackageBean, BaseViewHolder> {

    public PackageListAdapter() {
        super(LayoutIds.item_app);
    }

    @Override
    protected void convert(BaseViewHolder holder, PackageBean item) {
        // The icon is a Drawable object, so it is set directly rather than as a resource id.
        holder.setImageDrawable(IdRes.iv_app_icon, item.icon);
        holder.setText(IdRes.tv_app_name, item.title);
    }
}
