/*
 * Plays a reveal of two players' hand gestures and then shows the outcome. showGuessing fills both
 * players' names and avatars, slides the animation panel in from the right and starts two counters
 * that cycle each side's image through three drawables. When the right-hand counter reaches its
 * last value, showResult runs two seconds later and replaces the animation with a tie panel
 * showing both players or a win panel showing the player from getWinBean. The close and OK buttons
 * both only dismiss.
 */
package com.chat.voice.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import app.util.AppUtils;
import app.util.ShapeDrawables;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.bean.GuessingCartoonBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogGuessingGiftResultBinding;

public class GuessingGiftResultDialog extends BindingDialog<DialogGuessingGiftResultBinding, String> {

    public GuessingGiftResultDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        getDialog().setCanceledOnTouchOutside(false);
    }

    private void onCloseClicked(View view) {
        dismissDialog();
    }

    private void onOkClicked(View view) {
        dismissDialog();
    }

    private void updateLeftAnim(int[] res, ValueAnimator animator) {
        int num = (int) animator.getAnimatedValue();
        // The counter picks the image by modulo 3, so the image cycles as the value climbs; the
        // last value, fromGesture + 30, shows res[fromGesture % 3] because 30 is a multiple of 3.
        binding.ivGuessLeft.setImageResource(res[num % 3]);
    }

    private void updateRightAnim(int[] res, final GuessingCartoonBean data, ValueAnimator animator) {
        int num = (int) animator.getAnimatedValue();
        binding.ivGuessRight.setImageResource(res[num % 3]);
        // Matches only the end value, toGesture + 30, so the result is scheduled as the right-hand
        // counter finishes. For example, toGesture 2 ends at 32 and shows res[2] for two more
        // seconds. The left counter schedules nothing, and both run 2000 ms.
        if (num == data.toGesture + 30) {
            binding.tvTitle.postDelayed(() -> {
                showResult(data);
            }, 2000);
        }
    }

    private void showResult(final GuessingCartoonBean data) {
        showResultView(data);
    }

    private void showResultView(final GuessingCartoonBean data) {
        binding.flResult.setVisibility(View.VISIBLE);
        binding.flGuessingAnim.setVisibility(View.GONE);
        // Each branch shows its own container and hides the other, so an earlier result on the
        // same dialog does not stay visible.
        if (data.isTie()) {
            binding.tvTitle.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_770));
            binding.llTie.setVisibility(View.VISIBLE);
            binding.rlWin.setVisibility(View.GONE);
            if (data.fromInfo != null) {
                ILFactory.getLoader().loadCircle(data.fromInfo.avatar, binding.ivHeadBg1);
                binding.tvRewardName1.setText(data.fromInfo.nickname);
            }
            if (data.toInfo != null) {
                ILFactory.getLoader().loadCircle(data.toInfo.avatar, binding.ivHeadBg2);
                binding.tvRewardName2.setText(data.toInfo.nickname);
            }
        } else {
            binding.tvTitle.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_756));
            binding.llTie.setVisibility(View.GONE);
            binding.rlWin.setVisibility(View.VISIBLE);
            UserInfoBean winBean = data.getWinBean();
            if (winBean != null) {
                ILFactory.getLoader().loadCircle(winBean.avatar, binding.ivHeadBg);
                binding.tvRewardName.setText(winBean.nickname);
            }
        }
    }

    private void startAnimation(final GuessingCartoonBean data) {
        int[] res = new int[]{R.drawable.icon_guessing_paper, R.drawable.icon_guessing_scissors, R.drawable.icon_guessing_rock};
        // With one value, ofInt counts up from 0 to it. Adding 30 gives ten extra full image
        // cycles before landing on the gesture: fromGesture 1 runs 0 to 31 and ends on index 1.
        ValueAnimator animatorLeft = ValueAnimator.ofInt(data.fromGesture + 30).setDuration(2000);
        animatorLeft.addUpdateListener((animator) -> {
            updateLeftAnim(res, animator);
        });
        animatorLeft.start();
        ValueAnimator animatorRight = ValueAnimator.ofInt(data.toGesture + 30).setDuration(2000);
        animatorRight.addUpdateListener((animator) -> {
            updateRightAnim(res, data, animator);
        });
        animatorRight.start();
    }

    public void showGuessing(final GuessingCartoonBean data) {
        // A null bean returns before show(), so nothing appears.
        if (data == null) {
            return;
        }

        binding.flGuessingAnim.setVisibility(View.VISIBLE);
        binding.flResult.setVisibility(View.GONE);
        if (data.fromInfo != null) {
            binding.tvNameLeft.setText(data.fromInfo.nickname);
            ILFactory.getLoader().loadCircle(data.fromInfo.avatar, binding.ivHeadLeft);
        }
        if (data.toInfo != null) {
            binding.tvNameRight.setText(data.toInfo.nickname);
            ILFactory.getLoader().loadCircle(data.toInfo.avatar, binding.ivHeadRight);
        }
        startAnimation(data);
        // Slides in from one screen width to the right over 800 ms, while the 2000 ms counters
        // run.
        ObjectAnimator.ofFloat(binding.flGuessingAnim, View.TRANSLATION_X, new float[]{(float) AppUtils.getScreenWidth(activity), 0})
                .setDuration(800).start();
        show();
    }

    @Override
    protected void initViews() {
        binding.ivHeadBg.setBackground(ShapeDrawables.solidOval(Color.WHITE));
        binding.ivHeadBg1.setBackground(ShapeDrawables.solidOval(Color.WHITE));
        binding.ivHeadBg2.setBackground(ShapeDrawables.solidOval(Color.WHITE));
        binding.ivClose.setOnClickListener(this::onCloseClicked);
        binding.tvOk.setOnClickListener(this::onOkClicked);
        binding.tvOk.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(20)));
        binding.llContent.setBackground(ShapeDrawables.verticalGradient(
                Color.parseColor("#F44341"), Color.parseColor("#0907AE"), AppUtils.dpToPx(10)
        ));
    }
}
