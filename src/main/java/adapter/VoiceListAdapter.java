/*
 * Shows a package's voices with their sort number, title and a play or pause icon, and lets at
 * most one row be marked as playing at a time. A tap runs toggle, which clears every row's isPlay
 * flag. It then either starts the tapped voice through the PlayerManager singleton or stops the
 * player. A listener registered with the player clears the flag once the status is no longer
 * PLAYING.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzx.starrysky.SongInfo;
import com.obtavio.latte_core.fragments.LatteFragment;
import com.obtavio.latte_ec.voice.bean.VoiceListBean;

import app.ui.res.DrawableRes;
import event.SongEvent;
import player.PlayerManager;
import res.IdRes;
import res.LayoutIds;

/**
 * The voices of a package, numbered; a tap plays a voice through PlayerManager or stops it.
 */
public class VoiceListAdapter extends BaseQuickAdapter<VoiceListBean.ListBean, BaseViewHolder> {

    public VoiceListAdapter(LatteFragment fragment, int listType) {
        super(LayoutIds.item_voice_list);
        setOnItemClickListener((adapter, view, position) -> toggle(position));
    }

    private void toggle(int position) {
        VoiceListBean.ListBean item = getData().get(position);
        // This is read before the loop below resets every flag. True means the tapped row was idle
        // and should start. For example, tapping the row that is playing gives false, so the
        // player stops and every row shows the play icon.
        boolean start = !item.isPlay;
        for (VoiceListBean.ListBean bean : getData()) {
            bean.isPlay = false;
        }
        if (start) {
            SongInfo song = new SongInfo();
            song.setSongUrl(item.url);
            song.setSongId(String.valueOf(item.id));
            // The listener is registered under this class's name. On any status other than PLAYING
            // it clears this item's flag and redraws, so the icon goes back to play when playback
            // ends.
            PlayerManager.getInstance().addListener(event -> {
                if (!SongEvent.PLAYING.equals(event.getStatus())) {
                    item.isPlay = false;
                    notifyDataSetChanged();
                }
            }, VoiceListAdapter.class.getName());
            // The flag is set before play so that the redraw below shows the pause icon at once.
            item.isPlay = true;
            PlayerManager.getInstance().play(song);
        } else {
            PlayerManager.getInstance().stop();
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, VoiceListBean.ListBean item) {
        holder.setText(IdRes.tv_number, item.sorting);
        holder.setText(IdRes.tv_name, item.title);
        // icon_suspended marks the row that is playing; the other drawable marks an idle row.
        holder.setImageResource(IdRes.img_play, item.isPlay ? DrawableRes.icon_suspended : DrawableRes.pop_yyb_icon_bofang);
    }
}
