/*
 * Shows recent recharge reward history, one row per entry. Each row shows the user's avatar and a
 * localized sentence with the entry's level filled in and highlighted.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.adapter.BaseRvAdapter;
import com.chat.common.bean.RechargeInitResult;
import com.chat.voice.databinding.ItemRechargeRewardRecentlyBinding;

public class RechargeRewardRecentlyAdapter extends BaseRvAdapter<ItemRechargeRewardRecentlyBinding, RechargeInitResult.History, RechargeRewardRecentlyAdapter.ViewHolder> {

    public RechargeRewardRecentlyAdapter(Context context) {
        super(context);
    }

    public static class ViewHolder extends BaseViewHolder<ItemRechargeRewardRecentlyBinding, RechargeInitResult.History> {

        public ViewHolder(ItemRechargeRewardRecentlyBinding viewBinding) {
            super(viewBinding);
        }

        /**
         * Builds the level text, for example "Lv3" for level 3, puts it in place of the {^#^}
         * placeholder and colors its first occurrence. The string resource must contain the
         * placeholder; otherwise start is -1 and setSpan rejects that range.
         */
        private void setRewardInfo(int level) {
            String orgReward = viewBinding.getRoot().getContext().getResources().getString(R.string.HIMME_TRANSLATE_APP_1392);

            String levelStr = "Lv" + level;
            String rewardStr = orgReward.replace("{^#^}", levelStr);
            SpannableString mSpannable = new SpannableString(rewardStr);
            int start = rewardStr.indexOf(levelStr);
            int end = start + levelStr.length();
            mSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF7F")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewBinding.tvReward.setText(mSpannable);
        }

        @Override
        public void setData(RechargeInitResult.History data, int position) {
            // userInfo must be non-null; the avatar is loaded with a corner radius of 180.
            ILFactory.getLoader().loadCorner(data.userInfo.avatar, viewBinding.ivAvatar, 180);
            setRewardInfo(data.level);
        }
    }

}
