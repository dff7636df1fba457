/*
 * Shows the first-recharge offer stored in UserManager and lets the user buy it through the shared
 * PayManager. initViews registers the pay listener, fills the views from the stored offer and
 * clears the listener on dismiss; if no offer is stored, it dismisses at once. A buy tap shows a
 * blocking loading dialog and purchases the pack item. A successful result clears the stored
 * offer, closes the dialog and notifies the callback, and any result hides the loading.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.FirstRechargeBean;
import com.chat.common.bean.RewardResult;
import com.chat.common.dialog.BaseDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogFirstRechargeBinding;

import java.util.List;

import app.resource.UserManager;

import callback.Callback2;

import app.util.ShapeDrawables;
import app.util.AppUtils;

import pay.PayManager;

public class FirstRechargeDialog extends BaseDialog<String> {

    private PayManager subscription;
    /**
     * Typed binding kept from createBinding, since the base class receives it only as a plain
     * ViewBinding.
     */
    private DialogFirstRechargeBinding viewChild;

    @Override
    protected ViewBinding createBinding() {
        viewChild = DialogFirstRechargeBinding.inflate(activity.getLayoutInflater());
        return viewChild;
    }

    public FirstRechargeDialog(Activity activity) {
        super(activity, com.chat.common.R.style.intro_dialog);
    }

    private void onBuyClicked(FirstRechargeBean bean, View view) {
        if (bean.bag.item != null) {
            purchase(bean.bag.item.typeid);
        }
    }

    /**
     * Static, so it clears the listener on the PayManager singleton rather than through the stored
     * subscription.
     */
    private static void clearSubscription() {
        PayManager.getInstance().setPayListener(null);
    }

    /**
     * subscription is assigned in initViews, so a purchase can only start after that.
     */
    private void purchase(String productId) {
        showLoading();
        subscription.purchase(productId, 4);
    }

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
     * Clearing the stored offer on success means a later initViews finds no bean and dismisses at
     * once. On failure only the loading is hidden and the dialog stays open.
     */
    private void onPayResult(Boolean result) {
        if (result) {
            UserManager.getInstance().clearFirstRecharge();
            dismissDialog();
            if (callback != null) {
                callback.onCallBack("");
            }
        }
        hideLoading();
    }

    /**
     * Stores into the callback field inherited from BaseDialog, which onPayResult notifies with an
     * empty string after dismissing.
     */
    public FirstRechargeDialog setResultCallback(Callback2<String> resultCallback) {
        this.callback = resultCallback;
        return this;
    }

    @Override
    protected void initViews() {
        this.subscription = PayManager.getInstance().setPayListener(this::onPayResult);

        viewChild.getRoot().findViewById(R.id.iv_close).setOnClickListener(v -> dismissDialog());
        this.viewChild.llContent.setBackground(ShapeDrawables.verticalGradient(Color.parseColor("#B069FF"), Color.parseColor("#6547FE"), AppUtils.dpToPx(15)));

        // The offer comes from UserManager rather than from the caller. Without a bag, only the
        // title and button background are set and the button has no click action.
        FirstRechargeBean bean = UserManager.getInstance().getFirstRecharge();
        if (bean != null) {
            viewChild.rvReward.setHasFixedSize(true);
            viewChild.rvReward.setLayoutManager(new GridLayoutManager(activity, 2));
            if (bean.bag != null) {
                viewChild.rvReward.setAdapter(new FirstRechargeRewardAdapter(bean.bag.rewards));
                viewChild.tvDesc.setText(bean.bag.desc);
                viewChild.tvPrice.setOnClickListener(v -> onBuyClicked(bean, v));

                if (bean.bag.item != null) {
                    viewChild.tvPrice.setText(bean.bag.item.realPrice);
                }
            }
            viewChild.tvTitle.setText(bean.tle);
            viewChild.tvPrice.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#FDCD40"), Color.parseColor("#F7F23C"), AppUtils.dpToPx(20)));
        } else {
            dismissDialog();
        }
        setDismissListener(FirstRechargeDialog::clearSubscription);
    }

    /**
     * Binds each reward cell with one fixed border colour and the item_first_recharge_reward
     * layout; the image URL and title come from each RewardResult.
     */
    public static class FirstRechargeRewardAdapter extends BaseQuickAdapter<RewardResult, BaseViewHolder> {

        public FirstRechargeRewardAdapter(@androidx.annotation.Nullable List<RewardResult> data) {
            super(R.layout.item_first_recharge_reward, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, RewardResult item) {
            ImageView ivBg = holder.getView(R.id.iv_bg);
            ivBg.setBackground(ShapeDrawables.horizontalSolidStrokeRect(AppUtils.dpToPx(10), Color.parseColor("#7D23E4"), Color.parseColor("#FFE778"), AppUtils.dpToPx(2)));

            ImageView ivReward = holder.getView(R.id.iv_reward);
            ILFactory.getLoader().loadNet(ivReward, item.img, ILoader.Options.defaultCenterOptions());

            holder.setText(R.id.tv_desc, item.tle);
        }
    }
}
