package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.bean.PurchaseItemBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogPayItemBinding;

import pay.PayManager;

/**
 * A single coin package offered by the server at start-up; tapping it starts the payment.
 */
public class PurchaseItemDialog extends BindingDialog<DialogPayItemBinding, String> {
    private PurchaseItemBean item;

    public PurchaseItemDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViews() {
        binding2.ivClose.setOnClickListener(v -> dismissDialog());
        binding2.llContent.setOnClickListener(v -> {
            if (item != null) {
                PayManager.getInstance().pay(item.typeid, 2);
            }
            dismissDialog();
        });
    }

    public void setItem(PurchaseItemBean item) {
        if (item == null) {
            // Nothing to offer: the start-dialog queue still moves on.
            if (dismissListener != null) {
                dismissListener.dismiss();
            }
            return;
        }
        this.item = item;
        ILFactory.getLoader().loadNet(binding2.ivTop, TextUtils.isEmpty(item.bgImg) ? item.img : item.bgImg);
        binding2.tvCoins.setText(TextUtils.isEmpty(item.coinsStr) ? item.coins : item.coinsStr);
        binding2.tvPrice.setText(item.realPrice);
        if (item.isOff() && !TextUtils.isEmpty(item.salePrice)) {
            binding2.tvOldPrice.setVisibility(View.VISIBLE);
            binding2.tvOldPrice.setText(item.salePrice);
            binding2.tvOldPrice.getPaint().setFlags(binding2.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            binding2.tvOldPrice.setVisibility(View.GONE);
        }
        show2();
    }
}
