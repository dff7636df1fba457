/*
 * Shows box reward items as a network-loaded icon and a value text, with one optional color string
 * applied to every row's text.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RewardItemBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemRoomBoxRewardBinding;

import java.util.List;

public class RoomBoxRewardAdapter extends BaseVbAdapter<ItemRoomBoxRewardBinding, RewardItemBean> {
    /**
     * Shared by all rows; when null or empty, the text keeps the layout's own color.
     */
    private final String color;
    public RoomBoxRewardAdapter(Context context, String color, @Nullable List<RewardItemBean> data) {
        super(context, R.layout.item_room_box_reward, data);
        this.color = color;
    }

    @Override
    protected void convert(ItemRoomBoxRewardBinding binding, RewardItemBean data, int position) {
        ILFactory.getLoader().loadNet(binding.ivBoxReward, data.icon, ILoader.Options.defaultCenterOptions());
        binding.tvBoxRewardDesc.setText(data.value);

        // Color.parseColor throws on a string it cannot parse; catching it lets the row bind with
        // its default color instead of failing.
        try {
            if (!TextUtils.isEmpty(color)) {
                binding.tvBoxRewardDesc.setTextColor(Color.parseColor(color));
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }

    }
}
