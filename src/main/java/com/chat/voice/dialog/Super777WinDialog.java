/*
 * Shows a winner's avatar, name and win text, then closes itself three seconds after being shown.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.util.AppUtils;
import app.util.ShapeDrawables;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.bean.Super777Bean;
import com.chat.common.dialog.BaseDialog;
import com.chat.voice.databinding.DialogSuper777WinBinding;

public class Super777WinDialog extends BaseDialog {

    private DialogSuper777WinBinding binding;

    public Super777WinDialog(Activity activity) {
        super(activity, R.style.no_bg_dialog);
        setFullWidth();
    }

    @Override
    protected ViewBinding createBinding() {
        binding = DialogSuper777WinBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    private void dismissDelayed() {
        dismissDialog();
    }

    @Override
    protected void initViews() {
        binding.ivHeadBg.setBackground(ShapeDrawables.solidOval(Color.WHITE));
        binding.rlContainer.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#e6000000"), AppUtils.dpToPx(10)));
    }

    public void showWinResult(Super777Bean bean) {
        // A null bean returns without showing or scheduling the close.
        if (bean == null) {
            return;
        }

        // Without user info, only the win text is set.
        if (bean.userInfo != null) {
            ILFactory.getLoader().loadCircle(bean.userInfo.avatar, binding.ivHeadBg);
            binding.tvRewardName.setText(bean.userInfo.nickname);
        }

        binding.tvWin.setVisibility(View.VISIBLE);
        binding.tvWin.setText(bean.win);
        // Posted on the container, the close runs 3000 ms after this call through dismissDelayed,
        // which only forwards to dismissDialog.
        binding.rlContainer.postDelayed(this::dismissDelayed, 3000);
        show();
    }
}
