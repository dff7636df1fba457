/*
 * A bottom sheet with a single action row. showDelete and showReport only swap the row's text and
 * click handler before showing it. Cancel just closes. Only the first four of the eight corner
 * radii are set, so just one side of the sheet is rounded.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import app.util.AppUtils;
import app.util.ShapeDrawables;

import com.chat.common.dialog.BindingDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogMoreActionBinding;

/**
 * Bottom sheet with one action on a moment: delete for the author, report for anyone else.
 */
public class MoreActionDialog extends BindingDialog<DialogMoreActionBinding, String> {

    public MoreActionDialog(Activity activity) {
        super(activity);
        setupWindow();
    }

    @Override
    protected void initViews() {
        int r = AppUtils.dpToPx(15);
        binding.clBg.setBackground(ShapeDrawables.solidRadiiRect(Color.WHITE, new float[]{r, r, r, r, 0, 0, 0, 0}));
        binding.tvCancel.setOnClickListener(v -> dismissDialog());
    }

    public void showDelete(View.OnClickListener listener) {
        showAction(R.string.more_action_delete, listener);
    }

    public void showReport(View.OnClickListener listener) {
        showAction(R.string.more_action_report, listener);
    }

    /**
     * Each call replaces the row's click listener, so only the last requested action is bound.
     */
    private void showAction(int textRes, View.OnClickListener listener) {
        binding.tvAction.setText(textRes);
        binding.tvAction.setOnClickListener(v -> {
            // The dialog closes first, then the caller's listener runs. A null listener just
            // closes.
            dismissDialog();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        show();
    }
}
