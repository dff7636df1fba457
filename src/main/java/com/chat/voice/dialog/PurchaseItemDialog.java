/*
 * Shows one PurchaseItemBean as an image, coin amount and price, with a struck-through old price
 * while a sale is on. Tapping the content asks PayManager to pay for the item's typeid and then
 * closes. The close icon only dismisses. setItem with null never shows and instead calls the
 * inherited dismissListener directly.
 */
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
    /**
     * Set only by a non-null setItem. While it is null, tapping the content just closes.
     */
    private PurchaseItemBean item;

    public PurchaseItemDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(v -> dismissDialog());
        binding.llContent.setOnClickListener(v -> {
            if (item != null) {
                // The second argument, 2, is passed through as is.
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
        // Uses the background image when bgImg is non-empty and falls back to img otherwise.
        // coinsStr likewise takes priority over coins.
        ILFactory.getLoader().loadNet(binding.ivTop, TextUtils.isEmpty(item.bgImg) ? item.img : item.bgImg);
        binding.tvCoins.setText(TextUtils.isEmpty(item.coinsStr) ? item.coins : item.coinsStr);
        binding.tvPrice.setText(item.realPrice);
        // The old price is shown only when the item is on sale and has a non-empty salePrice.
        if (item.isOff() && !TextUtils.isEmpty(item.salePrice)) {
            binding.tvOldPrice.setVisibility(View.VISIBLE);
            binding.tvOldPrice.setText(item.salePrice);
            // ORs the strike-through flag into the existing paint flags, so the other flags stay
            // and repeated calls keep it set.
            binding.tvOldPrice.getPaint().setFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            binding.tvOldPrice.setVisibility(View.GONE);
        }
        show();
    }
}
