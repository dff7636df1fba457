/*
 * Shows an invite reward's title and amount with a withdraw button that closes the dialog and
 * passes the reward's link to DeepLinkRouter. createBinding keeps the inflated binding that
 * initViews and showReward use. showReward fills the text and then shows the dialog.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.chat.game.DeepLinkRouter;
import app.util.AppUtils;
import app.util.ShapeDrawables;

import com.chat.common.R;
import com.chat.common.bean.InviteRewardResult;
import com.chat.common.dialog.BaseDialog;
import com.chat.voice.databinding.DialogInviteRewardBinding;

public class InviteRewardDialog extends BaseDialog<String> {

    private DialogInviteRewardBinding binding;

    public InviteRewardDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        setFullWidth();
    }

    @Override
    protected ViewBinding createBinding() {
        // Stored in the field so the methods below can reach the views; the base class receives
        // the same object.
        binding = DialogInviteRewardBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    private void onCloseClicked(View view) {
        dismissDialog();
    }

    private void onWithdrawClicked(final InviteRewardResult data, View view) {
        dismissDialog();
        DeepLinkRouter.handleLink(activity, data.link);
    }

    @Override
    protected void initViews() {
        binding.tvWithdraw.setBackground(ShapeDrawables.horizontalGradientRect(
                Color.parseColor("#FE957A"), Color.parseColor("#FF579D"), AppUtils.dpToPx(22)
        ));
        binding.ivRewardClose.setOnClickListener(this::onCloseClicked);
    }

    public void showReward(final InviteRewardResult data) {
        if (data == null) {
            return;
        }
        binding.tvTitle.setText(data.tle);
        binding.tvRewardValue.setText(data.reward);
        // With a null link no listener is attached, so withdraw does nothing from this dialog. A
        // null data returns earlier without showing.
        if (data.link != null) {
            binding.tvWithdraw.setOnClickListener(v -> onWithdrawClicked(data, v));
        }
        show();
    }
}
