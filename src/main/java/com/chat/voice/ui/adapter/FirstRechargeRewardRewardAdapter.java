/*
 * Shows individual first-recharge rewards as an animated icon, an amount label and an optional
 * coins marker. Tapping a reward opens RechargeRewardPreviewDialog through the fragment manager of
 * the hosting AppCompatActivity. FirstRechargeRewardRewardScrollAdapter uses it as the nested list
 * in each of its rows.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import cn.droidlover.xdroidmvp.util.ContextUtil;

import com.chat.common.R;
import com.chat.common.adapter.BaseRvAdapter;
import com.chat.common.bean.RechargeInitResult;
import com.chat.voice.databinding.ItemFirstRechargeRewardRewardBinding;
import com.chat.voice.dialog.RechargeRewardPreviewDialog;

/**
 * 首充奖励奖励
 */
public class FirstRechargeRewardRewardAdapter extends BaseRvAdapter<ItemFirstRechargeRewardRewardBinding, RechargeInitResult.Reward, FirstRechargeRewardRewardAdapter.ViewHolder> {

    public FirstRechargeRewardRewardAdapter(Context context) {
        super(context);
    }

    public static class ViewHolder extends BaseRvAdapter.BaseViewHolder<ItemFirstRechargeRewardRewardBinding, RechargeInitResult.Reward> {

        public ViewHolder(ItemFirstRechargeRewardRewardBinding binding) {
            super(binding);
        }

        @Override
        public void setData(RechargeInitResult.Reward data, int position) {
            viewBinding.apvImg.playResource(data.icon, true, null);
            viewBinding.apvImg.setImageScaleType(ImageView.ScaleType.CENTER_INSIDE);

            viewBinding.getRoot().setOnClickListener(v -> {
                // The context is unwrapped before the cast, so the view must ultimately belong to
                // an AppCompatActivity.
                new RechargeRewardPreviewDialog().show(data, ((AppCompatActivity) ContextUtil.unwrapContext(viewBinding.getRoot().getContext())).getSupportFragmentManager());
            });

            // The coins marker appears only for the type "Coins". Calling equals on the constant
            // keeps a null type from throwing.
            if ("Coins".equals(data.type)) {
                viewBinding.ivCoins.setVisibility(View.VISIBLE);
            } else {
                viewBinding.ivCoins.setVisibility(View.GONE);
            }
            if ("Medal".equals(data.type)) {
                String preValue = viewBinding.getRoot().getContext().getString(R.string.HIMME_TRANSLATE_APP_1428);
                // Medal values are inserted into the translated template at the "{^#^}"
                // placeholder, with null treated as empty.
                viewBinding.tvMoney.setText(preValue.replace("{^#^}", data.value == null ? "" : data.value));
            } else {
                viewBinding.tvMoney.setText(data.value);
            }
            // A null, empty or space-only value replaces the label with the type name, and this
            // overrides the Medal template too.
            if (data.value == null || data.value.isEmpty() || data.value.replace(" ", "").isEmpty()) {
                viewBinding.tvMoney.setText(data.type);
            }
        }
    }
}
