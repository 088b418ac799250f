/*
 * Lists the user's collected voices with their sort number, the title from the nested info object
 * and a play or pause icon, and allows only one playing row at a time. A tap runs toggle, which
 * clears every isPlay flag. It then plays the tapped voice's info.url through the PlayerManager
 * singleton, or stops it. A player listener clears the flag once the status is not PLAYING.
 * setPlaying(false) lets the host stop playback from outside.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lzx.starrysky.SongInfo;
import com.obtavio.latte_core.fragments.LatteFragment;
import com.obtavio.latte_ec.voice.bean.MyPersonalCollectionBean;

import java.util.List;

import app.ui.res.DrawableRes;
import event.SongEvent;
import player.PlayerManager;
import res.IdRes;
import res.LayoutIds;

/**
 * The user's collected voices, numbered; a tap plays one through PlayerManager or stops it.
 */
public class VoicePackageAdapter extends BaseQuickAdapter<MyPersonalCollectionBean, BaseViewHolder> {

    public VoicePackageAdapter(LatteFragment fragment) {
        super(LayoutIds.item_voice_list);
        setOnItemClickListener((adapter, view, position) -> toggle(position));
    }

    /**
     * Replaces the whole list through BaseQuickAdapter.setList, which also redraws it.
     */
    public void setData(List<MyPersonalCollectionBean> list) {
        setList(list);
    }

    /** With {@code false} nothing plays any more: the player stops and every row shows play. */
    public void setPlaying(boolean playing) {
        // A value of true does nothing: playback starts only from a tap.
        if (playing) {
            return;
        }
        for (MyPersonalCollectionBean bean : getData()) {
            // The player is stopped only when some row is marked as playing. Calling this while
            // nothing plays leaves the player alone but still redraws.
            if (bean.isPlay) {
                PlayerManager.getInstance().stop();
            }
            bean.isPlay = false;
        }
        notifyDataSetChanged();
    }

    private void toggle(int position) {
        MyPersonalCollectionBean item = getData().get(position);
        // This is taken before every flag is reset. Tapping the row that is already playing gives
        // false and stops the player.
        boolean start = !item.isPlay;
        for (MyPersonalCollectionBean bean : getData()) {
            bean.isPlay = false;
        }
        if (start) {
            SongInfo song = new SongInfo();
            // The URL and title come from the nested info object. The song id comes from the
            // collection item's own id.
            song.setSongUrl(item.info.url);
            song.setSongId(String.valueOf(item.id));
            // Registered under this class's name. Any status other than PLAYING clears this item's
            // flag and redraws, so the icon goes back to play when playback ends.
            PlayerManager.getInstance().addListener(event -> {
                if (!SongEvent.PLAYING.equals(event.getStatus())) {
                    item.isPlay = false;
                    notifyDataSetChanged();
                }
            }, VoicePackageAdapter.class.getName());
            item.isPlay = true;
            PlayerManager.getInstance().play(song);
        } else {
            PlayerManager.getInstance().stop();
        }
        // One redraw covers both the cleared flags and the newly playing row.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, MyPersonalCollectionBean item) {
        holder.setText(IdRes.tv_number, item.sorting);
        holder.setText(IdRes.tv_name, item.info.title);
        holder.setImageResource(IdRes.img_play, item.isPlay ? DrawableRes.icon_suspended : DrawableRes.pop_yyb_icon_bofang);
    }
}
