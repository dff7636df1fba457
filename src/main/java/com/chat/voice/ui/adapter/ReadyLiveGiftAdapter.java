/*
 * Shows a gift picker before the start, with a single selection tracked by gift id rather than by
 * position. setListData picks the first selection, each tap moves it, and every row is then
 * redrawn so the border follows the chosen gift. getGiftGid returns the current choice, or 0 when
 * no list has been loaded.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.GiftItemBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemReadyLiveGiftBinding;

import java.util.List;

import app.util.AppUtils;
import app.util.ShapeDrawables;

/**
 * 开始前的礼物item
 */

public class ReadyLiveGiftAdapter extends BaseVbAdapter<ItemReadyLiveGiftBinding, GiftItemBean> {

    /**
     * Id of the selected gift; 0 means nothing is selected.
     */
    private int selectGid;

    public ReadyLiveGiftAdapter(Context context, @Nullable @org.jetbrains.annotations.Nullable List<GiftItemBean> data) {
        super(context, R.layout.item_ready_live_gift, data);
    }

    public int getGiftGid() {
        return selectGid;
    }


    /**
     * Keeps gid when it exists in data and otherwise falls back to the first gift. For example,
     * with gids [5, 12, 20], a gid of 12 selects 12, while 99 or 0 selects 5. With a null or empty
     * list, selectGid stays 0 and the shown rows are not replaced.
     */
    public void setListData(int gid, List<GiftItemBean> data) {
        selectGid = 0;
        if (data != null && data.size() > 0) {
            if (gid != 0) {
                for (GiftItemBean listBean : data) {
                    if (listBean.gid == gid) {
                        selectGid = gid;
                        break;
                    }
                }
            }
            if (selectGid == 0) {
                selectGid = data.get(0).gid;
            }
            setNewData(data);
        }
    }

    @Override
    protected void convert(ItemReadyLiveGiftBinding binding, GiftItemBean item, int position) {
        binding.llReadyGiftBg.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#161B2D"), AppUtils.dpToPx(4)));
        binding.flReadyGiftItem.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#FF7600"), Color.parseColor("#FFB343"), AppUtils.dpToPx(4)));
        // Padding of 1 dp on the selected row lets the frame's orange gradient show around its
        // content as a border, and 0 padding hides it.
        int dpToPx = selectGid == item.gid ? AppUtils.dpToPx(1) : 0;
        binding.flReadyGiftItem.setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
        ILFactory.getLoader().loadNet(binding.ivReadyGiftIcon, item.gimg, ILoader.Options.defaultCenterOptions());
        binding.tvReadyGiftPrice.setText(item.price);
        binding.flReadyGiftItem.setOnClickListener(v -> {
            // position is captured at bind time and used to look the gid up from the current data.
            selectGid = getData().get(position).gid;
            // Every row is refreshed so the previously selected gift loses its border.
            notifyItemRangeChanged(0, getItemCount());
        });
    }
}
