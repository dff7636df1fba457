/*
 * Shows a full-width recharge confirmation: showRechargeConfirm opens the dialog, fills in the ID,
 * amount, user name and a circular avatar, and wires Confirm to run the caller's listener and then
 * close; Cancel, wired in initViews, closes through dismissListener.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogConfirmShippingRechargeBinding;

public class RechargeConfirmDialog extends BindingDialog<DialogConfirmShippingRechargeBinding, String> {
    public RechargeConfirmDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        setFullWidth();
        // Tapping outside does not close it, so the user has to answer with Confirm or Cancel.
        getDialog().setCanceledOnTouchOutside(false);
        this.dismissListener = this::dismissDialog;
    }

    public static RechargeConfirmDialog create(Activity activity) {
        return new RechargeConfirmDialog(activity);
    }

    private void onCancelClicked(View v) {
        this.dismissListener.dismiss();
    }

    /**
     * The caller's listener runs first, while the dialog is still showing, and the dialog closes
     * right after.
     */
    private void onConfirmClicked(View.OnClickListener listener, View v) {
        listener.onClick(v);
        dismissDialog();
    }

    public void showRechargeConfirm(String rechargeId, String amount, String userName, String avatar, View.OnClickListener onClick) {
        show();

        createBinding().tvUserId.setText("ID: " + rechargeId);
        createBinding().tvMoney.setText(amount);
        createBinding().tvUserName.setText(userName);
        createBinding().tvConfirm.setOnClickListener((v) -> onConfirmClicked(onClick, v));

        ILFactory.getLoader().loadCircle(avatar, createBinding().ivUserHead);
    }

    @Override
    protected void initViews() {
        createBinding().tvCancel.setOnClickListener(this::onCancelClicked);
    }
}
