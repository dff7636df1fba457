/*
 * Single-choice list of day-based price options for buying a theme. selectPosition starts at -1,
 * meaning nothing is selected. Tapping a row selects it, refreshes the list so only that row gets
 * the selected background, and passes the chosen Pricing to onSelectListener.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;

import com.chat.common.adapter.BaseRvAdapter;
import com.chat.common.bean.RoomThemeListResult;
import com.chat.voice.databinding.ItemVoiceThemeBuyBinding;

import callback.Callback2;

public class VoiceThemeBuyAdapter extends BaseRvAdapter<ItemVoiceThemeBuyBinding, RoomThemeListResult.Pricing, VoiceThemeBuyAdapter.VoiceThemeBuyViewHolder> {
    private int selectPosition = -1;
    private Callback2<RoomThemeListResult.Pricing> onSelectListener;

    public VoiceThemeBuyAdapter(Context context) {
        super(context);
    }

    public void setOnSelectListener(Callback2<RoomThemeListResult.Pricing> onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Selecting the current position again returns early, with no refresh and no callback. The
     * callback fires only for an index inside dataList, so setting -1 clears the highlight without
     * reporting anything.
     */
    public void setSelectPosition(int newSelectPosition) {
        if (selectPosition == newSelectPosition) {
            return;
        }
        selectPosition = newSelectPosition;
        notifyDataUpdate();
        if (onSelectListener != null && selectPosition >= 0 && selectPosition < dataList.size()) {
            onSelectListener.onCallBack(dataList.get(selectPosition));
        }
    }

    public class VoiceThemeBuyViewHolder extends BaseRvAdapter.BaseViewHolder<ItemVoiceThemeBuyBinding, RoomThemeListResult.Pricing> {

        public VoiceThemeBuyViewHolder(ItemVoiceThemeBuyBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void setData(RoomThemeListResult.Pricing item, int position) {
            viewBinding.getRoot().setOnClickListener(v -> {
                setSelectPosition(position);
            });
            // Each row compares its own position with selectPosition, so after the refresh only
            // one row shows the selected background.
            viewBinding.getRoot().setBackgroundResource(position == selectPosition ?
                    com.chat.common.R.drawable.icon_voice_theme_buy_select :
                    com.chat.common.R.drawable.icon_voice_theme_buy_unselect);
            viewBinding.tvItemDay.setText(item.days + " days");
        }
    }
}
