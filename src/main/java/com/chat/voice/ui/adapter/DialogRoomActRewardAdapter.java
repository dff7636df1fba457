/*
 * Binds room activity rewards, showing each reward's icon, its duration in whole days and its coin
 * text.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.adapter.BaseRvAdapter;
import com.chat.common.bean.RoomActBean;
import com.chat.voice.databinding.ItemDialogRoomActRewardBinding;

public class DialogRoomActRewardAdapter extends BaseRvAdapter<ItemDialogRoomActRewardBinding, RoomActBean.Reward, DialogRoomActRewardAdapter.ViewHolder> {

    public DialogRoomActRewardAdapter(Context context) {
        super(context);
    }

    public class ViewHolder extends BaseViewHolder<ItemDialogRoomActRewardBinding, RoomActBean.Reward> {
        public ViewHolder(ItemDialogRoomActRewardBinding itemViewBinding) {
            super(itemViewBinding);
        }

        @Override
        public void setData(RoomActBean.Reward value, int position) {
            ILFactory.getLoader().loadNet(viewBinding.ivRoomActReward, value.icon);
            // Turns the seconds value into days by dividing by 60, 60 and 24, e.g. 172800 seconds
            // gives "2 days".
            viewBinding.tvRoomActRewardDay.setText(value.second / 60 / 60 / 24 + " days");
            viewBinding.tvRoomActRewardCoin.setText(value.coins);
        }
    }
}
