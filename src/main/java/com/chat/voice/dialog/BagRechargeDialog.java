/*
 * Shows a recharge gift pack passed in by the caller, with its reward grid and a price button that
 * buys the pack through the shared PayManager. initViews registers onPayResult as the pay listener
 * and clears it when the dialog closes. A buy tap shows a blocking loading dialog and purchases
 * the pack's item, and the pay result hides that loading again. Only a successful result notifies
 * resultCallback with an empty string and then closes the dialog.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.FirstRechargeBean;
import com.chat.common.bean.RewardResult;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogBagRechargeBinding;

import java.util.List;

import callback.Callback2;

import app.util.ShapeDrawables;
import app.util.AppUtils;

import pay.PayManager;

public class BagRechargeDialog extends BindingDialog<DialogBagRechargeBinding, String> {

    /**
     * PayManager returned when the listener is registered in initViews; purchase depends on it, so
     * a purchase can start only after initViews.
     */
    private PayManager subscription;
    private Callback2<String> resultCallback;

    public BagRechargeDialog(Activity activity) {
        super(activity, com.chat.common.R.style.intro_dialog);
    }

    /**
     * A failed payment only removes the loading indicator and leaves the dialog open for another
     * try.
     */
    private void onPayResult(Boolean result) {
        hideLoading();
        if (result) {
            if (resultCallback != null) {
                resultCallback.onCallBack("");
            }
            dismissDialog();
        }
    }

    /**
     * Detaches the pay listener on dismiss so later payment results no longer reach this closed
     * dialog.
     */
    private void clearSubscription() {
        if (subscription != null) {
            subscription.setPayListener(null);
        }
    }

    /**
     * Does nothing when the pack has no item, because the product id comes from
     * bean.bag.item.typeid.
     */
    private void onBuyClicked(FirstRechargeBean bean, View view) {
        if (bean.bag.item != null) {
            purchase(bean.bag.item.typeid);
        }
    }

    private void purchase(String productId) {
        // The loading dialog cannot be cancelled, so it stays until onPayResult hides it.
        showLoading();
        subscription.purchase(productId, 4);
    }

    /**
     * Loading is shown only for FragmentActivity hosts, which supply the fragment manager it
     * needs; other hosts purchase without it.
     */
    private void showLoading() {
        if (this.activity instanceof androidx.fragment.app.FragmentActivity) {
            LoadingDialog.show(((androidx.fragment.app.FragmentActivity) this.activity).getSupportFragmentManager())
                    .canCancel(false);
        }
    }

    private void hideLoading() {
        if (this.activity instanceof androidx.fragment.app.FragmentActivity) {
            LoadingDialog.close(((androidx.fragment.app.FragmentActivity) this.activity).getSupportFragmentManager());
        }
    }

    /**
     * A null bean shows nothing. Without a bag, only the title is filled and the price button has
     * no click action; without an item, the price text is not set.
     */
    public void bindBag(FirstRechargeBean bean) {
        if (bean != null) {
            binding.rvReward.setHasFixedSize(true);
            binding.rvReward.setLayoutManager(new GridLayoutManager(activity, 2));
            if (bean.bag != null) {
                binding.rvReward.setAdapter(new FirstRechargeRewardAdapter(bean.bag.rewards, true));
                binding.tvDesc.setText(bean.bag.desc);
                binding.tvPrice.setOnClickListener(v -> onBuyClicked(bean, v));

                if (bean.bag.item != null) {
                    binding.tvPrice.setText(bean.bag.item.realPrice);
                }
            }
            binding.tvTitle.setText(bean.tle);
            show();
        }
    }

    public BagRechargeDialog setResultCallback(Callback2<String> resultCallback) {
        this.resultCallback = resultCallback;
        return this;
    }

    @Override
    protected void initViews() {
        this.binding.tvPrice.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#FDCD40"), Color.parseColor("#F7F23C"), AppUtils.dpToPx(20)));
        this.binding.llBg.setBackground(ShapeDrawables.verticalGradient(Color.parseColor("#B069FF"), Color.parseColor("#6547FE"), AppUtils.dpToPx(15)));

        this.subscription = PayManager.getInstance().setPayListener(this::onPayResult);
        setDismissListener(this::clearSubscription);
    }

    /**
     * Binds each reward cell. With isRecharge set, as bindBag always passes, a cell gets the
     * first-recharge background image and a #F5B761 border; otherwise it gets only a #FFE778
     * border.
     */
    public static class FirstRechargeRewardAdapter extends BaseQuickAdapter<RewardResult, BaseViewHolder> {

        private final boolean isRecharge;

        public FirstRechargeRewardAdapter(@androidx.annotation.Nullable List<RewardResult> data, boolean isRecharge) {
            super(R.layout.item_box_reward, data);
            this.isRecharge = isRecharge;
        }

        @Override
        protected void convert(BaseViewHolder holder, RewardResult item) {
            ImageView ivBg = holder.getView(R.id.iv_bg);
            if (isRecharge) {
                ivBg.setImageResource(com.chat.common.R.drawable.icon_first_recharge_reward_bg);
                ivBg.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(10), Color.parseColor("#7D23E4"), Color.parseColor("#F5B761"), AppUtils.dpToPx(2)));
            } else {
                ivBg.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(10), Color.parseColor("#7D23E4"), Color.parseColor("#FFE778"), AppUtils.dpToPx(2)));
            }
            ImageView ivReward = holder.getView(R.id.iv_reward);
            ILFactory.getLoader().loadNet(ivReward, item.img, ILoader.Options.defaultCenterOptions());

            holder.setText(R.id.tv_desc, item.tle);
        }
    }
}
