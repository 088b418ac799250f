package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obtavio.latte_core.fragments.LatteFragment;
import com.obtavio.latte_ec.index.bean.VoiceBean;

import app.main.R;

/**
 * The voice changer's effect chooser: a grid of effects, each showing its image (the VIP image
 * while it is locked), its name and, when selected, the selection mark. Tapping an unlocked
 * effect makes it the one selected.
 */
public class VoiceEffectAdapter extends BaseQuickAdapter<VoiceBean, BaseViewHolder> implements OnItemClickListener {

    public VoiceEffectAdapter(LatteFragment fragment) {
        super(R.layout.item_voice_effect);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VoiceBean item) {
        // isVip true means unlocked, showing the effect's own image. A locked effect shows
        // isVipImg instead.
        holder.setImageResource(R.id.img_voice_effect, item.isVip ? item.effectImg : item.isVipImg);
        holder.setImageResource(R.id.img_voice_selected, item.selectedImg);
        holder.setVisible(R.id.img_voice_selected, item.currentSelected);
        holder.setText(R.id.tv_voice_name, item.voiceName);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A tap on a locked effect is ignored and the current selection stays.
        if (!getData().get(position).isVip) {
            return;
        }
        for (VoiceBean bean : getData()) {
            bean.currentSelected = false;
        }
        // All flags are cleared before this one is set, so exactly one effect is selected after a
        // valid tap.
        getData().get(position).currentSelected = true;
        notifyDataSetChanged();
    }
}
