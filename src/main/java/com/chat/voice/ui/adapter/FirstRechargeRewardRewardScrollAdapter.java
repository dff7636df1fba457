/*
 * Each row holds a list of rewards and shows it through its own nested
 * FirstRechargeRewardRewardAdapter.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;

import com.chat.common.adapter.BaseRvAdapter;
import com.chat.common.bean.RechargeInitResult;
import com.chat.voice.databinding.ItemFirstRechargeRewardRewardScrollBinding;

import java.util.List;

/**
 * 首充奖励
 */
public class FirstRechargeRewardRewardScrollAdapter extends BaseRvAdapter<ItemFirstRechargeRewardRewardScrollBinding, List<RechargeInitResult.Reward>, FirstRechargeRewardRewardScrollAdapter.ViewHolder> {
    public FirstRechargeRewardRewardScrollAdapter(Context context) {
        super(context);
    }

    public static class ViewHolder extends BaseViewHolder<ItemFirstRechargeRewardRewardScrollBinding, List<RechargeInitResult.Reward>> {
        /**
         * Built once per view holder and reused across binds, with the nested list wired up in the
         * constructor.
         */
        private final FirstRechargeRewardRewardAdapter adapter;

        public ViewHolder(ItemFirstRechargeRewardRewardScrollBinding binding) {
            super(binding);
            adapter = new FirstRechargeRewardRewardAdapter(binding.getRoot().getContext());
            binding.rvFirstRechargeRewardReward.setAdapter(adapter);
        }

        @Override
        public void setData(List<RechargeInitResult.Reward> data, int position) {
            // Each bind swaps in the row's reward list and then refreshes the nested adapter so it
            // shows the new rewards.
            adapter.setDataList(data);
            adapter.notifyDataUpdate();
        }
    }
}
