/*
 * Shows one row per reward tier, labelled "No." followed by the tier's top value. Each row holds a
 * nested FamilyRewardInfoAdapter listing that tier's rewards.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.FamilyListResult;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemFamilyRewardBinding;

import java.util.List;

public class FamilyRewardAdapter extends BaseVbAdapter<ItemFamilyRewardBinding, FamilyListResult.Reward> {
    public FamilyRewardAdapter(Context context, @Nullable List<FamilyListResult.Reward> data) {
        super(context, R.layout.item_family_reward, data, true);
    }

    @Override
    protected void convert(ItemFamilyRewardBinding binding, FamilyListResult.Reward data, int position) {
        binding.tvNumber.setText("No." + data.top);
        // A fresh nested adapter is built on every bind, so a recycled row never keeps another
        // tier's rewards.
        binding.rvReward.setAdapter(new FamilyRewardInfoAdapter(mContext,data.reward));
    }
}
