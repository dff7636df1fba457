/*
 * Shows a hint card with an optional round avatar, a top image, a text and one button; clicking
 * the button opens the card's link and closes the dialog. initViews only styles the background.
 * bind fills the views, wires the button and shows the dialog in one step.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.CommonHintBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogCommonHintBinding;

import app.chat.game.DeepLinkRouter;
import app.util.AppUtils;
import app.util.ShapeDrawables;

public class CommonHintDialog extends BindingDialog<DialogCommonHintBinding, String> {

    public CommonHintDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViews() {
        binding.clBg.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(16)));
    }

    /**
     * A null bean leaves the dialog hidden and its views untouched.
     */
    public void bind(CommonHintBean commonHint) {
        if (commonHint != null) {
            // TextUtils.isEmpty is true for both null and an empty avatar, and either hides the
            // head view so no blank circle is shown.
            if (TextUtils.isEmpty(commonHint.avatar)) {
                binding.ivHead.setVisibility(View.GONE);
            } else {
                binding.ivHead.setVisibility(View.VISIBLE);
                binding.ivHead.setBackground(ShapeDrawables.ovalStroke(0, Color.WHITE, AppUtils.dpToPx(2)));
                ILFactory.getLoader().loadCircle(commonHint.avatar, binding.ivHead);
            }
            ILFactory.getLoader().loadNet(binding.ivTopIcon, commonHint.img,
                    ILoader.Options.defaultCenterOptions());
            binding.tvDesc.setText(commonHint.txt);
            binding.tvBtn.setText(commonHint.btn);
            // The listener captures this bean, so a later bind call replaces it with the new link.
            binding.tvBtn.setOnClickListener(view -> {
                onButtonClick(commonHint, view);
            });
            show();
        }
    }

    private void onButtonClick(CommonHintBean commonHint, View view) {
        DeepLinkRouter.handleLink(activity,commonHint.link);
        dismissDialog();
    }
}
