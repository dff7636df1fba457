/*
 * Keeps an editable list of rewards up to addSize, with a trailing null entry serving as the add
 * slot. The add button opens StoreActivity through the host's activityLauncher, parses the
 * returned JSON reward and appends it. The delete button removes a reward by position. Every
 * change goes through notifyDataUpdate, which drops nulls and puts the slot back at the end, so
 * dataList can hold one null but getDataList never returns one.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.util.ContextUtil;

import com.chat.common.adapter.BaseRvAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.RoomActBean;
import com.chat.voice.App;
import com.chat.voice.databinding.ItemRoomActRewardBinding;
import com.chat.voice.ui.activity.StoreActivity;

import java.util.ArrayList;
import java.util.List;

import click.ClickHelper;

public class RoomActRewardAdapter extends BaseRvAdapter<ItemRoomActRewardBinding, RoomActBean.Reward, RoomActRewardAdapter.ViewHolder> {
    /**
     * This is the reward count at which the add slot disappears. At zero or below no slot is
     * shown, and the delete buttons stay hidden.
     */
    private final int addSize;
    private final int borderColor;
    private final int contentColor;

    public RoomActRewardAdapter(Context context, int size, int borderColor, int contentColor) {
        super(context);
        this.addSize = size;
        this.borderColor = borderColor;
        this.contentColor = contentColor;
        // Runs the setDataList override, so the add slot is laid out from construction.
        setDataList(null);
    }

    private void chooseReward() {
        // When the context cannot be unwrapped, nothing is launched. The cast needs the host to be
        // a BaseActivity that has an activityLauncher.
        BaseActivity context = (BaseActivity) ContextUtil.unwrapContext(this.context);
        if (context == null) return;
        Intent intent = new Intent(context, StoreActivity.class);
        intent.putExtra("TYPE", 0);
        intent.putExtra("C_TYPE", 1);
        // Results with no data or without a SHOW_ROOM_REWARD extra are ignored. Otherwise the JSON
        // is parsed with the app's Gson and appended.
        context.activityLauncher.launch(intent, it -> {
            Intent data = it.getData();
            if (data == null) return;
            String result = data.getStringExtra("SHOW_ROOM_REWARD");
            if (result == null) return;
            RoomActBean.Reward reward = App.getGson().fromJson(result, RoomActBean.Reward.class);
            addData(reward);
        });
    }

    public void addData(RoomActBean.Reward reward) {
        if (reward == null) return;
        // Adding after the trailing null is fine because notifyDataUpdate rebuilds the list. With
        // addSize 3, adding B to [A, null] gives [A, null, B], which becomes [A, B, null]. Adding
        // C then gives [A, B, C] with no slot.
        dataList.add(reward);
        notifyDataUpdate();
    }

    public List<RoomActBean.Reward> getDataList() {
        // Returns a new list holding only the non-null rewards, so the add slot never reaches
        // callers.
        List<RoomActBean.Reward> result = new ArrayList<>();
        for (RoomActBean.Reward reward : dataList) {
            if (reward != null) {
                result.add(reward);
            }
        }
        return result;
    }

    @Override
    public void notifyDataUpdate() {
        List<RoomActBean.Reward> rewardList = getDataList();
        // Clearing before addAll is sound because rewardList is a separate list.
        dataList.clear();
        dataList.addAll(rewardList);
        // A trailing null item shows the "add" slot while below the limit
        if (dataList.size() < addSize) {
            dataList.add(null);
        }
        super.notifyDataUpdate();
    }

    public void removeData(int position) {
        // Out-of-range positions are ignored, including the slot's own index once the list is
        // rebuilt smaller.
        if (position < 0 || position >= dataList.size()) return;
        dataList.remove(position);
        notifyDataUpdate();
    }

    @Override
    public void setDataList(List<RoomActBean.Reward> list) {
        super.setDataList(list);
        notifyDataUpdate();
    }

    public class ViewHolder extends BaseRvAdapter.BaseViewHolder<ItemRoomActRewardBinding, RoomActBean.Reward> {
        private final static int DFT_COLOR = Color.parseColor("#F7F7F7");

        public ViewHolder(ItemRoomActRewardBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void setData(RoomActBean.Reward data, int position) {
            ClickHelper.setOnClick(viewBinding.ivAdd, view -> chooseReward());
            // Both handlers are reset on each bind, and delete removes the position captured in
            // that bind.
            ClickHelper.setOnClick(viewBinding.ivDel, view -> removeData(position));
            if (data == null) {
                viewBinding.ivAdd.setVisibility(View.VISIBLE);
                viewBinding.ivReward.setVisibility(View.INVISIBLE);
                viewBinding.tvTime.setVisibility(View.INVISIBLE);
                viewBinding.ivDel.setVisibility(View.INVISIBLE);
                viewBinding.rbllBorder.setBorderColor(DFT_COLOR);
                viewBinding.rbllBorder.setContentColor(DFT_COLOR);

            } else {
                viewBinding.rbllBorder.setBorderColor(borderColor);
                viewBinding.rbllBorder.setContentColor(contentColor);
                viewBinding.ivAdd.setVisibility(View.INVISIBLE);
                viewBinding.ivReward.setVisibility(View.VISIBLE);
                viewBinding.tvTime.setVisibility(View.VISIBLE);
                // Delete is offered only when the list is editable, meaning addSize is positive.
                if (addSize > 0) {
                    viewBinding.ivDel.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.ivDel.setVisibility(View.INVISIBLE);
                }
                ILFactory.getLoader().loadNet(viewBinding.ivReward, data.icon, ILoader.Options.defaultCenterOptions());
                // second is a duration in seconds shown as whole days through integer division.
                // For example, 259200 shows as 3 days and 86399 shows as 0 days.
                viewBinding.tvTime.setText((data.second / 60L / 60L / 24L) + " days");
            }
        }
    }
}
