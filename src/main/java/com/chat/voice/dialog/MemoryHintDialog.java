/*
 * Shows a hint text in a white rounded card. showHint sets the text and shows the dialog, and the
 * confirm button only dismisses it.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogMemoryHintBinding;

import app.util.ShapeDrawables;
import app.util.AppUtils;

/**
 * @ClassName MemoryHintDialog
 */
public class MemoryHintDialog extends BindingDialog<DialogMemoryHintBinding, String> {
    public MemoryHintDialog(Activity activity) {
        super(activity);
    }

    /**
     * 确认 点击事件
     */
    private void onConfirmClick(View ignoredView) {
        dismissDialog();
    }

    @Override
    protected void initViews() {
        binding.flBg.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(15)));
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    /**
     * 显示提示
     */
    public void showHint(String title) {
        // The text is replaced on each call, so one instance can show different hints.
        binding.tvHint.setText(title);
        show();
    }
}
