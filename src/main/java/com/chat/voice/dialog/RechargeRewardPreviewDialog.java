/*
 * Shows a dialog fragment that previews one recharge reward: its type as the title, a text line,
 * and an icon loaded from the reward's address. Tapping either the OK area or the close label
 * dismisses it.
 */
package com.chat.voice.dialog;

import androidx.fragment.app.FragmentManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.bean.RechargeInitResult;
import com.chat.common.dialog.BaseDialogFragment;
import com.chat.voice.databinding.DialogRechargeRewardPreviewBinding;

/**
 * 充值的奖励预览弹窗
 */
public class RechargeRewardPreviewDialog extends BaseDialogFragment<DialogRechargeRewardPreviewBinding> {

    @Override
    protected void initDialogView() {
        viewBinding.flOk.setOnClickListener(v -> dismiss());
        viewBinding.tvClose.setOnClickListener(v -> dismiss());
    }

    /**
     * Attaches the fragment before filling the views, so this relies on viewBinding being ready as
     * soon as super.show returns. A "Medal" reward puts its value into the {^#^} slot of a
     * translated sentence, and any other type shows the value as is.
     */
    public void show(RechargeInitResult.Reward reward, FragmentManager manager) {
        super.show(manager);
        viewBinding.tvPreviewTitle.setText(reward.type);
        if ("Medal".equals(reward.type)) {
            viewBinding.tvPreview.setText(
                    viewBinding.getRoot().getContext().getString(R.string.HIMME_TRANSLATE_APP_1428)
                            .replace("{^#^}", reward.value));
        } else {
            viewBinding.tvPreview.setText(reward.value);
        }
        ILFactory.getLoader().loadNet(viewBinding.ivPreview, reward.icon, ILoader.Options.defaultCenterOptions());
    }
}
