package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obtavio.latte_ec.index.bean.IndexTabBean;

import res.IdRes;
import res.LayoutIds;

/**
 * The home screen's package categories as a row of tabs; the selected one is highlighted.
 */
public class IndexTabAdapter extends BaseQuickAdapter<IndexTabBean, BaseViewHolder> {

    public IndexTabAdapter() {
        super(LayoutIds.item_index_tab);
    }

    @Override
    protected void convert(BaseViewHolder holder, IndexTabBean item) {
        holder.setText(IdRes.tv_tab_name, item.name);
        // Set on every bind so recycled tabs don't keep another tab's highlight.
        holder.itemView.setSelected(item.select);
    }
}
