/*
 * Handles the reward-claim response by opening a RewardDialog on the VIP dialog's activity with
 * the returned rewards. The VipRewardDialog reference serves only to reach that activity.
 */
package com.chat.voice.dialog;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.chat.common.bean.SignRewardResult;

class SignRewardSubscriber extends ApiSubscriber<BaseModel<SignRewardResult>> {
    final VipRewardDialog rewardDialog;

    SignRewardSubscriber(VipRewardDialog rewardDialog) {
        this.rewardDialog = rewardDialog;
    }

    @Override
    public void onNext(BaseModel<SignRewardResult> signRewardResultBaseModel) {
        new RewardDialog(rewardDialog.activity).showRewards(signRewardResultBaseModel.data.reward);
    }
}
