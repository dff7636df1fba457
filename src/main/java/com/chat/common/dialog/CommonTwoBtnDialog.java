/*
 * Builds a two-button confirmation dialog through a private constructor reached by create() or
 * createCancelable(); chained setters then fill texts, a country comparison row, listeners or
 * server-supplied buttons before show(). The cancelable flag controls touch-outside cancelling,
 * whether the back key is consumed, and whether tapping sure also dismisses. The default cancel
 * handler runs its listener and then dismisses. setButtonList replaces the click handlers
 * installed in initViews with handlers that dismiss and open a link, so listeners set through
 * setOnSureListener no longer run for the buttons it rewires.
 */
package com.chat.common.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.StringRes;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.bean.BtnBean;
import com.chat.common.bean.SelectCountryBean;
import com.chat.common.databinding.DialogCommonTwoBtnBinding;
import com.chat.common.helper.ChatServiceProxy;

import java.util.List;

import app.util.AppUtils;

/**
 * Confirmation dialog with a sure and a cancel button; the setters return this so calls can be
 * chained before show().
 */
public class CommonTwoBtnDialog extends BindingDialog<DialogCommonTwoBtnBinding, String> {
    /**
     * Both may stay null; the click handlers check before calling them.
     */
    private View.OnClickListener sureListener;
    private View.OnClickListener cancelListener;
    private final boolean cancelable;


    /**
     * initViews runs inside super() before cancelable is assigned, which works because onSureClick
     * reads the field only at click time.
     */
    private CommonTwoBtnDialog(Activity activity, boolean cancelable) {
        super(activity, R.style.intro_dialog);
        this.cancelable = cancelable;
        setFullWidth();
        getDialog().setCanceledOnTouchOutside(cancelable);
        // The lambda captures the constructor argument, so the key handling follows the same
        // cancelable value as the field.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> onKeyBack(cancelable, dialog, keyCode, event));
    }

    /**
     * The listener runs before any dismissal; when the dialog is not cancelable, sure leaves it
     * open and the listener must close it.
     */
    private void onSureClick(View view) {
        if (sureListener != null) {
            sureListener.onClick(view);
        }
        if (cancelable) {
            dismissDialog();
        }
    }

    private void onCancelClick(View view) {
        if (cancelListener != null) {
            cancelListener.onClick(view);
        }
        dismissDialog();
    }

    @Override
    protected void initViews() {
        // Scales a 310-wide design on a 375-wide reference to the screen; with screenWidth 1080,
        // 310 * 1080 = 334800, / 375 = 892.8, truncated to 892 px.
        int maxWidth = (int) (310 * screenWidth / 375.f);
        AppUtils.setViewWidth(binding.llCenterContent, maxWidth);
        // The country row starts hidden and only setCountries makes it visible.
        binding.llCountry.setVisibility(View.GONE);
        binding.tvSure.setOnClickListener(this::onSureClick);
        binding.tvCancel.setOnClickListener(this::onCancelClick);
    }

    // Consumes the back key when the dialog is not cancelable
    private static boolean onKeyBack(boolean cancelable, DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return !cancelable;
        }
        return false;
    }

    /**
     * Safe to read index 0 because setButtonList installs this handler only for a one-element
     * list.
     */
    private void onFirstSingleBtnClick(List<BtnBean> list, View view) {
        dismissDialog();
        ChatServiceProxy.openLink(activity, list.get(0).link);
    }

    private void onFirstBtnClick(List<BtnBean> list, View view) {
        dismissDialog();
        ChatServiceProxy.openLink(activity, list.get(0).link);
    }

    /**
     * Index 1 exists because this handler is installed only when the list has exactly two entries.
     */
    private void onSecondBtnClick(List<BtnBean> list, View view) {
        dismissDialog();
        ChatServiceProxy.openLink(activity, list.get(1).link);
    }

    public static CommonTwoBtnDialog create(Activity activity) {
        return createCancelable(activity, true);
    }

    public static CommonTwoBtnDialog createCancelable(Activity activity, boolean cancelable) {
        return new CommonTwoBtnDialog(activity, cancelable);
    }

    /**
     * Shows the row even if both arguments are null; a null side keeps whatever the layout already
     * shows.
     */
    public CommonTwoBtnDialog setCountries(SelectCountryBean oldData, SelectCountryBean newData) {
        binding.llCountry.setVisibility(View.VISIBLE);
        if (oldData != null) {
            binding.tvOldCountry.setText(oldData.country);
            ILFactory.getLoader().loadNet(binding.ivOldCountry, oldData.img, ILoader.Options.defaultCenterOptions());
        }
        if (newData != null) {
            binding.tvNewCountry.setText(newData.country);
            ILFactory.getLoader().loadNet(binding.ivNewCountry, newData.img, ILoader.Options.defaultCenterOptions());
        }
        return this;
    }

    /**
     * A cancelRes of 0 hides the cancel button instead of setting text.
     */
    public CommonTwoBtnDialog setButtons(@StringRes int sureRes, @StringRes int cancelRes) {
        binding.tvSure.setText(sureRes);
        if (cancelRes == 0) {
            binding.tvCancel.setVisibility(View.GONE);
        } else {
            binding.tvCancel.setText(cancelRes);
        }
        return this;
    }

    /**
     * A null or empty cancel text hides the cancel button.
     */
    public CommonTwoBtnDialog setButtonTexts(String sureTxt, String cancelTxt) {
        binding.tvSure.setText(sureTxt);
        if (TextUtils.isEmpty(cancelTxt)) {
            binding.tvCancel.setVisibility(View.GONE);
        } else {
            binding.tvCancel.setText(cancelTxt);
        }
        return this;
    }

    /**
     * Empty content leaves tvContent untouched; the hint's minimum height is cleared only if the
     * hint is already visible, so setHintText must come before setContent for that reset to
     * happen.
     */
    public CommonTwoBtnDialog setContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.tvContent.setText(content);
            if (binding.tvHint.getVisibility() == View.VISIBLE) {
                binding.tvHint.setMinimumHeight(0);
            }
        }
        return this;
    }

    /**
     * Sets text only and does not change the hint's visibility.
     */
    public CommonTwoBtnDialog setHint(@StringRes int hintRes) {
        binding.tvHint.setText(hintRes);
        return this;
    }

    public CommonTwoBtnDialog setHintText(String hintRes) {
        if (TextUtils.isEmpty(hintRes)) {
            binding.tvHint.setVisibility(View.GONE);
        } else {
            binding.tvHint.setVisibility(View.VISIBLE);
            binding.tvHint.setText(hintRes);
        }
        return this;
    }
    public CommonTwoBtnDialog setOnSureListener(View.OnClickListener listener){
        sureListener = listener;
        return this;
    }

    public CommonTwoBtnDialog setOnButtonListeners(View.OnClickListener sureListener, View.OnClickListener cancelListener) {
        this.sureListener = sureListener;
        this.cancelListener = cancelListener;
        return this;
    }

    /**
     * Only lists of size 1 or 2 change anything; null and other sizes leave both buttons as they
     * were. One entry with a link becomes a single sure button; one entry without a link hides
     * sure and keeps cancel with its default dismissing handler.
     */
    public CommonTwoBtnDialog setButtonList(List<BtnBean> list) {
        if (list != null) {
            if (list.size() == 1) {
                if (list.get(0).link.hasLink()) {
                    binding.tvSure.setText(list.get(0).txt);
                    binding.tvSure.setVisibility(View.VISIBLE);
                    binding.tvCancel.setVisibility(View.GONE);
                    binding.tvSure.setOnClickListener(v -> onFirstSingleBtnClick(list, v));
                } else {
                    binding.tvSure.setVisibility(View.GONE);
                    binding.tvCancel.setVisibility(View.VISIBLE);
                }
            } else if (list.size() == 2) {
                binding.tvSure.setText(list.get(0).txt);
                binding.tvSure.setOnClickListener(v -> onFirstBtnClick(list, v));
                binding.tvCancel.setText(list.get(1).txt);
                binding.tvCancel.setOnClickListener(v -> onSecondBtnClick(list, v));
            }
        }
        return this;
    }

    /**
     * Hides both buttons and shows the dialog at once, so it ends a chain instead of returning
     * this.
     */
    public void hideButtons() {
        binding.tvSure.setVisibility(View.GONE);
        binding.tvCancel.setVisibility(View.GONE);
        show();
    }
}
