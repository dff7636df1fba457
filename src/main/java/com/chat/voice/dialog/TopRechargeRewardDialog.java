/*
 * Dialog listing recharge rewards: initDialogView creates the list adapter, and show attaches the
 * fragment and then hands the reward list to that adapter. The close text and the OK button both
 * just dismiss.
 */
package com.chat.voice.dialog;

import androidx.fragment.app.FragmentManager;

import com.chat.common.bean.RechargeInitResult;
import com.chat.common.dialog.BaseDialogFragment;
import com.chat.voice.databinding.DialogTopRechargeRewardBinding;
import com.chat.voice.ui.adapter.FirstRechargeRewardRewardAdapter;

import java.util.List;

/**
 * 充值奖励展示
 */
public class TopRechargeRewardDialog extends BaseDialogFragment<DialogTopRechargeRewardBinding> {
    private FirstRechargeRewardRewardAdapter firstRechargeRewardRewardAdapter;

    @Override
    protected void initDialogView() {
        firstRechargeRewardRewardAdapter = new FirstRechargeRewardRewardAdapter(viewBinding.getRoot().getContext());
        viewBinding.rvFirstRechargeRewardReward.setAdapter(firstRechargeRewardRewardAdapter);

        viewBinding.tvClose.setOnClickListener(view -> {
            this.dismiss();
        });
        viewBinding.flOk.setOnClickListener(view -> {
            this.dismiss();
        });
    }

    public void show(FragmentManager fragmentManager, List<RechargeInitResult.Reward> reward) {
        super.show(fragmentManager);
        // Runs after super.show and uses the adapter built in initDialogView; notifyDataUpdate
        // then redraws the list with the new rewards.
        firstRechargeRewardRewardAdapter.setDataList(reward);
        firstRechargeRewardRewardAdapter.notifyDataUpdate();
    }
}
