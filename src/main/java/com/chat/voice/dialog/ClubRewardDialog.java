/*
 * Pops up a club level reward showing its title, description and icon, and closes on the OK
 * button. showReward fills the views and shows the dialog only for a non-null reward, so passing
 * null leaves it hidden.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.RewardItemBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogClubLevelRewardBinding;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class ClubRewardDialog extends BindingDialog<DialogClubLevelRewardBinding, String> {


    public ClubRewardDialog(Activity context) {
        super(context);
    }

    @Override
    protected void initViews() {
        binding.tvOk.setOnClickListener(this::onOkClick);

        // Rounded 15 dp card with a dark fill and a 1 dp white border.
        binding.llClubRewardBg.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(15),
                Color.parseColor("#20171A"), Color.WHITE, AppUtils.dpToPx(1)));
    }

    private void onOkClick(View view) {
        dismissDialog();
    }

    public void showReward(RewardItemBean rewardItemBean) {
        if (rewardItemBean != null) {
            binding.tvTitle.setText(rewardItemBean.name);
            binding.tvDesc.setText(rewardItemBean.desc);
            ILFactory.getLoader().loadNet(binding.ivClubReward, rewardItemBean.icon, ILoader.Options.defaultCenterOptions());
            show();
        }
    }

}
