/*
 * Binds each VoicePackageBean to a card showing its thumbnail (loaded through ImageLoader), its
 * name and its count. The selection lives in selectedPosition, not in the beans. A tap records the
 * position and redraws, and convert marks the card whose position matches.
 */
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obtavio.latte_ec.voice.bean.VoicePackageBean;

import java.util.List;

import image.ImageLoader;
import res.IdRes;
import res.LayoutIds;

/**
 * The voice packages of a category as cards (cover, name, count); the card last tapped stays
 * marked until the adapter is initialized again.
 */
public class VoicePackageAdapter extends BaseQuickAdapter<VoicePackageBean, BaseViewHolder> {
    /**
     * NO_POSITION (-1) matches no row, so no card is marked until the first tap.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public VoicePackageAdapter() {
        super(LayoutIds.item_voice_package);
    }

    /**
     * This does not redraw, so the cleared mark shows only on the next bind, for example after
     * setData.
     */
    public void initialize() {
        selectedPosition = RecyclerView.NO_POSITION;
    }

    public void setData(List<VoicePackageBean> list) {
        setList(list);
    }

    @Override
    protected void setOnItemClick(View v, int position) {
        selectedPosition = position;
        notifyDataSetChanged();
        // The super call still passes the tap on to any item click listener.
        super.setOnItemClick(v, position);
    }

    @Override
    protected void convert(BaseViewHolder holder, VoicePackageBean item) {
        ImageLoader.load(item.thumb, holder.getView(IdRes.iv_image));
        holder.setText(IdRes.tv_name, item.name);
        // String.valueOf keeps the count from being taken as a string resource id by the int
        // overload of setText.
        holder.setText(IdRes.tv_number, String.valueOf(item.count));
        // getItemPosition looks up the item's index in the data list, so the mark follows list
        // positions rather than bean identity.
        holder.itemView.setSelected(getItemPosition(item) == selectedPosition);
    }
}
