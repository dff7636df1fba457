/*
 * Shows a confirm dialog offering a gift to send, with its price and icon, and reports the chosen
 * gift's id through an optional callback. createBinding inflates the layout and keeps the binding
 * that initViews and bindGift then use, so it must run before either of them. initViews only
 * styles the views and wires Cancel. The Confirm listener is attached per gift in bindGift, which
 * also shows the dialog.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.bean.GiftItemBean;
import com.chat.common.dialog.BaseDialog;
import com.chat.voice.databinding.DialogApplyBeLoverBinding;

import callback.Callback2;

import app.session.SessionManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;

public class ApplyBeLoverDialog extends BaseDialog {
    /**
     * Set in createBinding and null before that.
     */
    private DialogApplyBeLoverBinding binding;
    private Callback2<Integer> giftCallback;

    public ApplyBeLoverDialog(Activity context) {
        super(context, R.style.intro_dialog);
    }

    /**
     * Returns this so the callback can be chained before bindGift. If it is left null, Confirm
     * only dismisses the dialog.
     */
    public ApplyBeLoverDialog setGiftCallback(Callback2<Integer> callback) {
        this.giftCallback = callback;
        return this;
    }

    @Override
    protected ViewBinding createBinding() {
        binding = DialogApplyBeLoverBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initViews() {
        binding.llBg.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(15)));
        binding.tvConfirm.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"), AppUtils.dpToPx(22)));
        binding.tvCancel.setBackground(ShapeDrawables.horizontalStrokeRect(AppUtils.dpToPx(22), Color.parseColor("#BFBFBF"), 1));
        binding.tvCancel.setOnClickListener(view -> {
           onCancelClick(view);
        });
        binding.flGiftBg.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#FEF0F3") , AppUtils.dpToPx(8)));
    }

    private void onCancelClick(View view) {
        dismissDialog();
    }

    /**
     * Does nothing, not even show, when giftItem is null. Each call replaces the Confirm listener
     * so that it captures the latest gift.
     */
    public void bindGift(GiftItemBean giftItem ,Long tUserID) {
        if (giftItem != null) {
            if(tUserID==  SessionManager.getInstance().getUserInfo().userid){
                binding.llLoverTitle.setText(R.string.HIMME_TRANSLATE_APP_423);
            }else {
                binding.llLoverTitle.setText(R.string.HIMME_TRANSLATE_APP_423);
            }

            binding.tvGiftPrice.setText(giftItem.price);
           ILFactory.getLoader().loadNet(binding.ivGiftIcon,giftItem.gimg, ILoader.Options.defaultCenterOptions());

            binding.tvConfirm.setOnClickListener(view -> {
              onConfirmClick(giftItem, view);
            });
            show();
        }
    }
    private void onConfirmClick(GiftItemBean giftItem, View view) {
        // Dismissal is requested before the callback runs, and the callback receives only the
        // gift's gid, not the whole bean.
        dismissDialog();
        if(giftCallback !=null)
            giftCallback.onCallBack(giftItem.gid);
    }
}
