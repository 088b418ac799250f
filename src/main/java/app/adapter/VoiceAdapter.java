package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obtavio.latte_core.fragments.LatteFragment;
import com.obtavio.latte_ec.index.bean.TextBean;

import app.main.R;

/**
 * The text-to-speech voice chooser: one voice is selected at a time; a voice whose isVip flag is
 * false is locked (shows its isVipImg badge) and cannot be selected.
 */
public class VoiceAdapter extends BaseQuickAdapter<TextBean, BaseViewHolder> {

    public VoiceAdapter(LatteFragment fragment) {
        super(R.layout.item_text_voice);
        setOnItemClickListener((adapter, view, position) -> select(position));
    }

    @Override
    protected void convert(BaseViewHolder holder, TextBean item) {
        holder.setImageResource(R.id.img_voice, item.currentImg)
                .setText(R.id.tv_voice_name, item.voiceName)
                .setImageResource(R.id.img_voice_selected, item.selectedImg)
                .setVisible(R.id.img_voice_selected, item.currentSelected)
                .setImageResource(R.id.img_voice_lock, item.isVipImg)
                .setVisible(R.id.img_voice_lock, !item.isVip);
        // The row's selected state follows currentSelected so the row's look matches the check
        // mark.
        holder.itemView.setSelected(item.currentSelected);
    }

    private void select(int position) {
        TextBean chosen = getData().get(position);
        // isVip true means the voice is unlocked. A tap on a locked voice does nothing and the
        // current choice stays.
        if (!chosen.isVip) {
            return;
        }
        for (TextBean item : getData()) {
            // Compared by identity, so only the tapped bean ends up selected even if two beans are
            // equal.
            item.currentSelected = item == chosen;
        }
        notifyDataSetChanged();
    }
}
