/*
 * Binds each room reward condition's trophy and reward strings into two text views of one row
 * layout through BaseQuickAdapter's convert callback.
 */
package com.chat.voice.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.RoomSupportResult;
import com.chat.voice.R;

import java.util.List;

public class RoomBonusAdapter extends BaseQuickAdapter<RoomSupportResult.RoomCondition.Reward, BaseViewHolder> {

    public RoomBonusAdapter(@Nullable List<RoomSupportResult.RoomCondition.Reward> data) {
        // BaseQuickAdapter inflates item_room_bonus for every row; data may be null.
        super(R.layout.item_room_bonus, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomSupportResult.RoomCondition.Reward data) {

        holder.setText(R.id.tv_text1, data.trophy);
        holder.setText(R.id.tv_text2, data.reward);
    }
}
