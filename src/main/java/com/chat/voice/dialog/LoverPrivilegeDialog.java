/*
 * Shows a reward's name, hint and icon, sizing the icon by whether the reward is big, with an OK
 * button that only closes the dialog. bind fills the views and shows the dialog in one call, and a
 * null reward leaves it hidden.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.RewardItemBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogLoverPrivilegeBinding;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class LoverPrivilegeDialog extends BindingDialog<DialogLoverPrivilegeBinding, String> {

    public LoverPrivilegeDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViews() {
        binding.tvOk.setBackground(ShapeDrawables.horizontalGradientStrokeRect(
                Color.parseColor("#E74C4E"),
                Color.parseColor("#EC61C6"), -1,
                AppUtils.dpToPx(2), AppUtils.dpToPx(22)));
        binding.tvOk.setOnClickListener(view -> {
            onOkClick(view);
        });
    }

    private void onOkClick(View view) {
        dismissDialog();
    }

    public void bind(RewardItemBean rewardItem) {
        if (rewardItem != null) {
            binding.tvName.setText(rewardItem.tle);
            binding.tvHint.setText(rewardItem.txt);

            // Only the width changes, and the height stays as the layout sets it. For example, a
            // big reward gets an icon 200 dp wide and any other reward gets 100 dp, converted to
            // pixels by dpToPx.
            ViewGroup.LayoutParams layoutParams = binding.ivIcon.getLayoutParams();
            if (rewardItem.isBig()) {
                layoutParams.width = AppUtils.dpToPx(200);
            } else {
                layoutParams.width = AppUtils.dpToPx(100);
            }

            // Setting the params back is what makes the view lay out again with the new width.
            binding.ivIcon.setLayoutParams(layoutParams);

            ILFactory.getLoader().loadNet(binding.ivIcon, rewardItem.icon, ILoader.Options.defaultCenterOptions());
            show();
        }
    }
}
