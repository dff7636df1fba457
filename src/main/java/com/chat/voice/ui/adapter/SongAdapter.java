/*
 * Lists local songs in one of two modes fixed at construction: select mode, where a tap toggles a
 * check mark and reports the selection, and play mode, where a tap starts a song and a delete icon
 * removes it. Play and selection state live in the isPlay and isSelect flags of the LocalSongBean
 * objects themselves, so every change is followed by notifyDataSetChanged. Play requests go to the
 * callback given to setListener, selection changes to the SelectListener.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.LocalSongBean;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.databinding.ItemSongBinding;

import java.util.ArrayList;
import java.util.List;

import callback.Callback2;
import app.util.AppUtils;

public class SongAdapter extends BaseVbAdapter<ItemSongBinding, LocalSongBean> {
    private final boolean isSelect;
    private Callback2<LocalSongBean> playListener;
    private SelectListener listener;

    public SongAdapter(Context context, boolean isSelect, @Nullable List<LocalSongBean> list) {
        super(context, com.chat.voice.R.layout.item_song, list);
        this.isSelect = isSelect;
    }

    /**
     * One pass collects the selected songs. "Any selected" becomes true on the first selected
     * song, and "all selected" becomes false on the first unselected one, so an empty list reports
     * false and true. Example: three songs, two selected, gives true, false and a list of two.
     */
    public void checkSelect() {
        final List<LocalSongBean> sbList = getData();
        List<LocalSongBean> selectSbList = new ArrayList<>();
        boolean isAllSelect = true;
        // This local hides the mode field of the same name and means "at least one song selected".
        boolean isSelect = false;
        for (LocalSongBean l : sbList) {
            if (l.isSelect) {
                selectSbList.add(l);
                if (!isSelect) isSelect = true;
            } else {
                if (isAllSelect) isAllSelect = false;
            }
        }
        if (listener != null) listener.onSelectChanged(isSelect, isAllSelect, selectSbList);
    }

    /**
     * The callback is kept as playListener and fired on play-mode taps and when deleting the
     * playing song hands play to another.
     */
    @Override
    public void setListener(Callback2<LocalSongBean> listener) {
        this.playListener = listener;
    }

    public void setOnSelectListener(SelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(ItemSongBinding itemBinding, final LocalSongBean localSongBean, final int position) {
        // The animation is hidden first because rows are recycled; it is only shown again for the
        // playing song in play mode.
        itemBinding.ivMusicAnim.setVisibility(View.GONE);
        if (isSelect) {
            if (localSongBean.isSelect) itemBinding.ivSelect.setImageResource(R.drawable.icon_share_select);//选中
            else itemBinding.ivSelect.setImageResource(R.drawable.icon_share_select_cancel);//未选中
        } else {
            if (localSongBean.isPlay) {
                ((AnimationDrawable) itemBinding.ivMusicAnim.getDrawable()).start();
                itemBinding.ivMusicAnim.setVisibility(View.VISIBLE);
            }
            itemBinding.ivSelect.setImageResource(R.drawable.icon_song_delete);//删除
            itemBinding.ivSelect.setOnClickListener(v -> {
                if (localSongBean.isPlay) {//删除当前正在播放的歌，就切换下一首
                    // The next song is chosen before removal, using the position captured at bind
                    // time. Example: deleting index 2 of 3 picks (2+1)%3 = 0, the first song. If
                    // only one song remains, 1%1 = 0 picks the deleted song itself.
                    final LocalSongBean l = getData().get(((position + 1) % getData().size()));
                    l.isPlay = true;
                    if (playListener != null) playListener.onCallBack(l);
                }
                getData().remove(localSongBean);
                ChatViewHelper.removeSong(localSongBean);
                notifyDataSetChanged();
            });
        }
        itemBinding.tvSongName.setText(localSongBean.name);
        // duration is divided by 1000 before formatting as seconds, so it is treated as
        // milliseconds; 185000 becomes 185 seconds.
        itemBinding.tvSongInfo.setText(localSongBean.artist + " " + AppUtils.formatSecondsClock(localSongBean.duration / 1000L));

        itemBinding.flSongItem.setOnClickListener(v -> {
            if (isSelect) {//选中
                localSongBean.isSelect = !localSongBean.isSelect;
                checkSelect();
                notifyDataSetChanged();
            } else {//播放
                // Tapping the song that is already playing neither redraws nor reports.
                if (localSongBean.isPlay) return;
                for (LocalSongBean l : getData()) {
                    // Every song whose id equals the tapped one is marked playing and all others
                    // are cleared, so at most one id plays.
                    l.isPlay = l.id == localSongBean.id;
                }
                notifyDataSetChanged();
                if (playListener != null) playListener.onCallBack(localSongBean);
            }
        });
    }

    public interface SelectListener {
        void onSelectChanged(boolean isSelect, boolean isSelectAll, List<LocalSongBean> list);
    }
}
