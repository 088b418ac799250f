package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obtavio.latte_ec.voice.bean.RecommendedBean;

import res.IdRes;
import res.LayoutIds;

/**
 * The sub-categories of a voice category in a row; the selected one is highlighted.
 */
public class HeadAdapter extends BaseQuickAdapter<RecommendedBean.ChildBean, BaseViewHolder> {

    public HeadAdapter() {
        super(LayoutIds.item_voice_head);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendedBean.ChildBean item) {
        holder.setText(IdRes.tv_name, item.name);
        // Views are recycled, so the selected flag is set on every bind; otherwise a reused row
        // could keep another item's highlight.
        holder.itemView.setSelected(item.isSelected);
    }
}
