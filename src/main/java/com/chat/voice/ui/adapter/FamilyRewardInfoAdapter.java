/*
 * Shows the rewards of one tier as a name and an icon loaded from the network with centred default
 * options. It serves as the nested list inside each FamilyRewardAdapter row.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.FamilyListResult;
import com.chat.common.helper.EmptyViewHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemFamilyRewardInfoBinding;

import java.util.List;

public class FamilyRewardInfoAdapter extends BaseVbAdapter<ItemFamilyRewardInfoBinding, FamilyListResult.RewardInfo> {
    public FamilyRewardInfoAdapter(Context context, @Nullable List<FamilyListResult.RewardInfo> data) {
        super(context, R.layout.item_family_reward_info, data, true);
        // When the tier has no rewards, the shared empty layout view_empty1 is shown instead of
        // rows.
        setEmptyView(EmptyViewHelper.createEmptyViewWithLayout(context, com.chat.common.R.layout.view_empty1));
    }

    @Override
    protected void convert(ItemFamilyRewardInfoBinding binding, FamilyListResult.RewardInfo data, int position) {
        binding.tvRewardName.setText(data.value);
        // The icon is loaded by URL into the reward image view, so each rebind replaces whatever a
        // recycled view last showed.
        ILFactory.getLoader().loadNet(binding.ivRewardImg, data.icon, ILoader.Options.defaultCenterOptions());
    }
}
