/*
 * Runs the daily sign-in wheel. show(SignResult) draws one arc slice per reward item, filling the
 * even-indexed slices. It then overlays each item's text and icon, rotated to its slice, and shows
 * the dialog. Tapping sign-in disables the button and requests the daily draw. On success it logs
 * the sign-in, hides the button, and spins the wheel so the slice whose id matches the result's
 * lucky id ends at the top. When the three-second spin ends the dialog closes and a reward dialog
 * opens. signItems carries the rendered order from drawing to spinning.
 */
package com.chat.voice.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.ArcShape;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.R;
import com.chat.common.bean.SignResult;
import com.chat.common.bean.SignRewardResult;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.databinding.DialogSignInBinding;

import helper.ActivityManager2;
import helper.AnalyticsHelper;

import java.util.List;

import app.api.ApiClient;
import app.util.AppUtils;
import app.util.ShapeDrawables;

/**
 * Sign-in wheel dialog.
 */
public class SignInDialog extends BindingDialog<DialogSignInBinding, String> {

    /**
     * Holds the item order from the last renderPan; spin maps the server's lucky id to an index in
     * this list, and stays idle while it is null.
     */
    private List<SignResult.SignItem> signItems;

    public SignInDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        getDialog().setCanceledOnTouchOutside(false);
    }

    private void onSignClick(View view) {
        requestSignIn();
    }

    private void renderPan(List<SignResult.SignItem> items) {
        if (items == null) {
            return;
        }
        this.signItems = items;

        // Clears the previous wheel so that rendering again does not stack slices.
        binding.flPan.removeAllViews();

        int partCount = items.size();
        // With 8 items a slice is 45°, and startAngle is -90 - 22.5 = -112.5, so slice 0 spans
        // -112.5° to -67.5° and is centred at 12 o'clock in the arc's clockwise-from-3-o'clock
        // angles; an empty list adds no views.
        float slice = 360f / partCount;

        float startAngle = -90f - slice / 2;//第一份的起始角度而已，假设每个部分的扫射角度是90度，加上之前距离12点钟方向只有45度，所以一开始设置为 -（90+45）
        for (int i = 0; i < partCount; i++) {
            View view = new FrameLayout(activity);
            ShapeDrawable drawable = new ShapeDrawable(new ArcShape(startAngle, slice));
            // Only even slices get a filled arc; odd ones are empty FrameLayouts, so the wheel
            // alternates filled and plain segments.
            if (i % 2 == 0) {
                drawable.getPaint().setColor(Color.parseColor("#FFDD9E"));
                view.setBackground(drawable);
                drawable.getPaint().setStyle(Paint.Style.FILL);
                // Every arc uses the same start angle, and the view rotation by i*slice moves it
                // to slice i.
                view.setRotation(i * slice);
            }
            binding.flPan.addView(view);
        }
        // Resets any rotation left by an earlier spin so that slice 0 starts at the top.
        binding.flPan.setRotation(0);

        int iconWidth = AppUtils.dpToPx(35);
        int iconHeight = AppUtils.dpToPx(35);

        for (int i = 0; i < partCount; i++) {
            View view = ChatViewHelper.inflateView(activity, com.chat.voice.R.layout.view_pan);
            view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            TextView tvText = view.findViewById(com.chat.voice.R.id.tv_pan_text);
            tvText.setText(items.get(i).value);
            tvText.setTextSize(14);
            tvText.setTextColor(Color.parseColor("#666666"));
            tvText.setCompoundDrawables(null, null, null, null);

            ImageView ivIcon = view.findViewById(com.chat.voice.R.id.iv_pan_gift);
            ivIcon.setLayoutParams(new LinearLayout.LayoutParams(iconWidth, iconHeight));
            ILFactory.getLoader().loadNet(ivIcon, items.get(i).icon, ILoader.Options.defaultCenterOptions());

            // Each full-size label view is rotated by the same i*slice as its arc, so the item's
            // text and icon turn with slice i.
            view.setRotation(i * slice);
            binding.flPan.addView(view);
        }
    }

    private void spin(final SignRewardResult result) {
        if (signItems == null) {
            return;
        }
        int len = signItems.size();
        int prizeIndex = -1;
        for (int i = 0, size = signItems.size(); i < size; i++) {
            if (TextUtils.equals(result.luckyid, signItems.get(i).itemsid)) {
                prizeIndex = i;
                break;
            }
        }

        // An unmatched lucky id leaves the wheel still and opens no reward dialog.
        if (prizeIndex == -1) {
            return;
        }
        // A clockwise turn of (len - prizeIndex) slices brings the prize to the top: with 8 items
        // and prizeIndex 3, the rotation is 1080 + 45*5 = 1305°, moving the slice centre from 135°
        // to 360°; prizeIndex 0 rotates exactly three full turns.
        float chooseItemIndex = prizeIndex > 0 ? len - prizeIndex : 0;
        float rotationCount = 360 * 3 + 360f / len * chooseItemIndex;

        // Always animates from 0, which matches the reset in renderPan.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.flPan, View.ROTATION, 0, rotationCount);
        objectAnimator.setDuration(3000);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // When the spin ends the dialog closes and the reward dialog shows the same
                // result.
                dismissDialog();
                new RewardDialog(activity).showSignReward(result);
            }
        });
        objectAnimator.start();
    }

    private void requestSignIn() {
        // Disabled to block repeated draws while the request runs; only onFail enables it again.
        binding.tvSignIn.setEnabled(false);
        ApiClient.getService().drawDailySign()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<SignRewardResult>>() {
                    @Override
                    public void onNext(BaseModel<SignRewardResult> result) {
                        if (result != null && result.data != null) {
                            // The sign-in is logged before the spin starts.
                            ActivityManager2.getInstance().logSignIn(activity);
                            AnalyticsHelper.getInstance().logSignIn(activity);
                            binding.tvSignIn.setVisibility(View.INVISIBLE);
                            SignRewardResult signRewardResult = result.data;
                            spin(signRewardResult);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        binding.tvSignIn.setEnabled(true);
                    }
                });
    }

    public void show(SignResult info) {
        // A null result leaves the dialog hidden.
        if (info == null) {
            return;
        }
        renderPan(info.items);
        show();
    }

    @Override
    protected void initViews() {
        binding.tvSignIn.setOnClickListener(this::onSignClick);
        // The title uses 34dp gradient text running between the two given colours.
        binding.tvTitle.setText(
                ShapeDrawables.gradientTextSpanWithColor(AppUtils.dpToPx(34),
                        activity.getString(R.string.HIMME_TRANSLATE_APP_1299),
                        Color.parseColor("#FFFFA1"), Color.parseColor("#FF3197")));
    }
}
