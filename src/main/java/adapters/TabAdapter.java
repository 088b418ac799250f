/*
 * Shows each RecommendedBean as a tab with its name, highlighted from its isSelected flag. A tap
 * changes no flag here; it only reports the position to the TabListener. The highlight therefore
 * moves only when someone updates the flags and the list is redrawn.
 */
package adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obtavio.latte_ec.voice.bean.RecommendedBean;

import java.util.List;

import res.IdRes;
import res.LayoutIds;

/**
 * The voice categories as a row of tabs; the selected one is highlighted, a tap selects it.
 */
public class TabAdapter extends BaseQuickAdapter<RecommendedBean, BaseViewHolder> {

    public interface TabListener {
        void selectTab(int index);
    }

    private TabListener tabListener;

    public TabAdapter() {
        super(LayoutIds.item_voice_tab);
        // Taps made before a listener is set are dropped.
        setOnItemClickListener((adapter, view, position) -> {
            if (tabListener != null) {
                tabListener.selectTab(position);
            }
        });
    }

    public void setTabListener(TabListener tabListener) {
        this.tabListener = tabListener;
    }

    /**
     * Replaces the whole list through setList.
     */
    public void setData(List<RecommendedBean> list) {
        setList(list);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendedBean item) {
        holder.setText(IdRes.tv_name, item.name);
        holder.itemView.setSelected(item.isSelected);
    }
}
