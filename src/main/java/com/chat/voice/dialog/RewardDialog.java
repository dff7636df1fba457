/*
 * Shows a reward popup in one of two layouts: a single coin amount in tvReward, or a grid of
 * reward items in rewardRv. showReward uses the coin layout. showSignReward, showRewardList and
 * showRewards use the grid, whose column count is the item count capped at 3. showRewards also
 * handles an empty result with a fixed hint.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chat.common.R;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.RewardResult;
import com.chat.common.bean.SignRewardResult;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogHintBinding;
import com.chat.voice.ui.adapter.RewardAdapter;

import java.util.List;

public class RewardDialog extends BindingDialog<DialogHintBinding, String> {

    private RewardAdapter rewardAdapter;

    public RewardDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
    }

    @Override
    protected void initViews() {
        // Fixed size lets the RecyclerView skip re-measuring itself each time setNewData changes
        // the items.
        binding.rewardRv.setHasFixedSize(true);
        rewardAdapter = new RewardAdapter(null);
        binding.rewardRv.setAdapter(rewardAdapter);
    }

    public void showReward(RewardResult reward) {
        if (reward != null) {
            binding.rewardRv.setVisibility(View.GONE);
            binding.tvReward.setVisibility(View.VISIBLE);
            binding.tvRewardHint.setText(reward.tle);
            binding.tvReward.setText(reward.coins);
            show();
        }
    }

    /**
     * Nothing is shown when result or its item list is null.
     */
    public void showSignReward(SignRewardResult result) {
        if (result != null) {
            binding.rewardRv.setVisibility(View.VISIBLE);
            binding.tvReward.setVisibility(View.GONE);
            binding.tvRewardHint.setText(result.tle);
            if (result.item != null) {
                int size = result.item.size();
                // GridLayoutManager rejects a span count below 1, so an empty list still gets one
                // column.
                if (size == 0) {
                    size = 1;
                }
                // Columns are min(size, 3): 2 items give 2 columns, and 7 items give 3 columns
                // over 3 rows.
                if (size > 3) {
                    binding.rewardRv.setLayoutManager(new GridLayoutManager(activity, 3));
                } else {
                    binding.rewardRv.setLayoutManager(new GridLayoutManager(activity, size));
                }
                rewardAdapter.setNewData(result.item);
                show();
            }
        }
    }

    /**
     * The title is set even when message is null, but the dialog is only shown for a non-null
     * list.
     */
    public void showRewardList(String title, List<RewardItemBean> message) {
        binding.tvRewardHint.setText(title);
        binding.rewardRv.setVisibility(View.VISIBLE);
        binding.tvReward.setVisibility(View.GONE);
        if (message != null) {
            int size = message.size();
            if (size == 0) {
                size = 1;
            }
            if (size > 3) {
                binding.rewardRv.setLayoutManager(new GridLayoutManager(activity, 3));
            } else {
                binding.rewardRv.setLayoutManager(new GridLayoutManager(activity, size));
            }
            rewardAdapter.setNewData(message);
            show();
        }

    }

    /**
     * Unlike the other methods, this always shows the dialog, using a fixed hint text when there
     * is nothing to list.
     */
    public void showRewards(List<RewardItemBean> rewards) {
        if (rewards == null || rewards.isEmpty()) {
            binding.tvReward.setVisibility(View.VISIBLE);
            binding.tvReward.setVisibility(View.GONE);
            binding.rewardRv.setVisibility(View.GONE);
            binding.tvReward.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_cry_face, 0, 0, 0);
            binding.tvRewardHint.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_943));
        } else {
            binding.rewardRv.setVisibility(View.VISIBLE);
            binding.tvRewardHint.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_194));
            binding.tvReward.setVisibility(View.GONE);
            // size is at least 1 here, since the empty case took the other branch.
            int size = rewards.size();
            if (size > 3) {
                binding.rewardRv.setLayoutManager(new GridLayoutManager(activity, 3));
            } else {
                binding.rewardRv.setLayoutManager(new GridLayoutManager(activity, size));
            }
            rewardAdapter.setNewData(rewards);
        }
        show();

    }
}
