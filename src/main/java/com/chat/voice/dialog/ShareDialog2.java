/*
 * Shows a full-width share card with invite text, a link, a copy button and a close button.
 * createBinding inflates the layout and keeps it in the binding field. showContent fills the text,
 * wires the copy button and shows the card.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.chat.common.R;
import com.chat.common.bean.ShareContentResult;
import com.chat.common.dialog.BaseDialog;
import com.chat.voice.databinding.DialogShareBinding;

import app.util.AppUtils;
import app.util.ShapeDrawables;
import app.util.ToastUtil;

public class ShareDialog2 extends BaseDialog {
    /**
     * Set in createBinding and read by initViews and showContent.
     */
    private DialogShareBinding binding;

    public ShareDialog2(Activity activity) {
        super(activity, R.style.intro_dialog);
        setFullWidth();
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    @Override
    protected ViewBinding createBinding() {
        binding = DialogShareBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initViews() {
        binding.llShareContent.setBackground(ShapeDrawables.solidRoundRect(0xFFFFFFFF, AppUtils.dpToPx(15)));
        // The start and end colours are the same, so the gradient draws a solid pill with a 22dp
        // radius.
        binding.tvCopy.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"), AppUtils.dpToPx(22)));
        binding.ivCloseShare.setOnClickListener(this::onCloseClick);
    }

    /**
     * Copies the invite text, a space and the link. The toast appears only when copyToClipboard
     * reports success.
     */
    private void onCopyClick(ShareContentResult data, View v) {
        dismissDialog();
        if (AppUtils.copyToClipboard(activity, data.inviteTips + " " + data.url)) {
            ToastUtil.showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.HIMME_TRANSLATE_APP_216));
        }
    }

    /**
     * A null result leaves the card hidden and the copy button without a listener.
     */
    public void showContent(ShareContentResult data) {
        if (data != null) {
            binding.tvShareContent.setText(data.inviteTips);
            binding.tvShareUrl.setText(data.url);
            binding.tvCopy.setOnClickListener(v -> onCopyClick(data, v));
            show();
        }
    }
}
