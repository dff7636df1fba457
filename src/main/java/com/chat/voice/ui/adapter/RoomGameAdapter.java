/*
 * Shows room menu games as icons, marks the one whose link parameter p1 equals the room's current
 * game id with a "gaming" badge, and forwards icon taps to the inherited simpleListener.
 */
package com.chat.voice.ui.adapter;

import android.app.Activity;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RoomMenuBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemRoomGameBinding;

import danmu.game.DanMuGameManager;

public class RoomGameAdapter extends BaseVbAdapter<ItemRoomGameBinding, RoomMenuBean> {


    public RoomGameAdapter(Activity activity) {
        super(activity, R.layout.item_room_game);

    }

    @Override
    protected void convert(ItemRoomGameBinding binding, RoomMenuBean data, int position) {

        // A null anywhere in data.link.pm, or a null id returned as the equals receiver, throws
        // here and the catch hides the badge.
        try {

            if (DanMuGameManager.getRoomGameId(binding.getRoot().getContext()).equals(data.link.pm.p1)) {
                binding.rbllGaming.setVisibility(View.VISIBLE);
            } else {
                // Rows are recycled, so the badge must be hidden explicitly when there is no
                // match.
                binding.rbllGaming.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            binding.rbllGaming.setVisibility(View.GONE);
        }
        ILFactory.getLoader().loadNet(binding.ivRoomGame, data.ico, ILoader.Options.defaultCenterOptions());

        // Taps do nothing while simpleListener is unset.
        binding.ivRoomGame.setOnClickListener(view -> {
            if (simpleListener != null) {
                simpleListener.onCallBack(data);
            }
        });
    }
}
