/*
 * Shows the outcome of a ferris wheel round from either a WheelRewardBean or a GameRewardBean,
 * through two methods that fill the same views in the same way. Each puts the round in the title,
 * loads the result icon by fruit name, spins the light background once, and runs a countdown of
 * otime seconds whose finish dismisses the dialog. A positive reward shows the won-diamonds line,
 * and when isMine is false a win sound or a plain reward sound plays. Outside taps and the back
 * key are ignored, so within the dialog only the countdown closes it, and WinListAdapter lists the
 * winners in a single-row grid.
 */
package com.chat.voice.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.resource.AnimPathResolver;

import app.util.AppUtils;
import app.util.ShapeDrawables;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.GameRewardBean;
import com.chat.common.bean.UserBean;
import com.chat.common.bean.WheelRewardBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.voice.databinding.DialogFerrisWheelResultBinding;
import com.chat.voice.databinding.ItemFerrisWheelResultBinding;

import java.util.List;

public class FerrisWheelResultDialog extends BindingDialog<DialogFerrisWheelResultBinding, String> {

    public FerrisWheelResultDialog(Activity activity) {
        super(activity);
        getDialog().setCanceledOnTouchOutside(false);
    }

    /**
     * Each call starts a new timer of seconds * 1000 ms that ticks every second; the shown value
     * is truncated, so 4999 ms left displays 4. Zero or negative seconds start nothing.
     */
    private void startCountdown(int seconds) {
        if(seconds>0){
            CountDownTimer countDownTimer=new CountDownTimer(seconds*1000,1000L){

                @Override
                public void onTick(long millisUntilFinished) {
                    binding.tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                  dismissDialog();
                }
            };
            countDownTimer.start();
        }
    }

    // Swallows the back key so the result stays until the countdown ends.
    private static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    public void showWheelResult(boolean isMine, WheelRewardBean wheelReward) {
        // Nothing is shown unless otime is positive, since it sets both the countdown and the spin
        // duration.
        if (wheelReward != null && wheelReward.otime > 0) {
            startCountdown(wheelReward.otime);
            ILFactory.getLoader().loadNet(binding.ivResultIcon, AnimPathResolver.resourceUrl(wheelReward.fruit + ".png", "ferrisWheel"), ILoader.Options.defaultCenterOptions());
            // One full turn over otime seconds at constant speed; for example otime 10 gives a
            // 10000 ms rotation from 0 to 360 degrees.
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.ivLightBg, View.ROTATION, 0, 360f).setDuration(wheelReward.otime * 1000);
            animator.setInterpolator(new LinearInterpolator());
            animator.start();
            binding.tvTitle.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HIMME_TRANSLATE_APP_955), wheelReward.round));
            if (wheelReward.reward > 0) {
                if (!isMine) {
                    ChatServiceProxy.playBgmResource(activity, com.chat.voice.R.raw.ferris_wheel_win);
                }

                binding.tvWonDiamonds.setVisibility(View.VISIBLE);
                binding.tvWonDiamonds.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HIMME_TRANSLATE_APP_957), String.valueOf(wheelReward.reward)));
            } else {
                if (!isMine) {
                    ChatServiceProxy.playBgmResource(activity, com.chat.voice.R.raw.ferris_wheel_reward);
                }
                binding.tvWonDiamonds.setVisibility(View.GONE);
            }

            if (wheelReward.winList != null && wheelReward.winList.size() > 0) {
                binding.llWinList.setVisibility(View.VISIBLE);
                // The span count equals the number of winners, so all of them sit in one row; for
                // example 3 winners give 3 columns.
                binding.rvTop.setLayoutManager(new GridLayoutManager(activity, wheelReward.winList.size()));
                binding.rvTop.setAdapter(new WinListAdapter(activity, wheelReward.winList));
            } else {
                binding.llWinList.setVisibility(View.GONE);
            }

            show();
        }
    }

    @Override
    protected void initViews() {
        binding.llResultBg.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(15)));
        // The listener returns true for back events, which consumes them, and false for other keys
        // so those are handled normally.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> isBackKey(dialog, keyCode, event));
    }

    /**
     * Same steps as showWheelResult, reading the same fields from a GameRewardBean.
     */
    public void showGameResult(boolean isMine, GameRewardBean gameRewardBean) {
        if (gameRewardBean != null && gameRewardBean.otime > 0) {
            startCountdown(gameRewardBean.otime);
            ILFactory.getLoader().loadNet(binding.ivResultIcon, AnimPathResolver.resourceUrl(gameRewardBean.fruit + ".png", "ferrisWheel"), ILoader.Options.defaultCenterOptions());
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.ivLightBg, View.ROTATION, 0, 360f).setDuration(gameRewardBean.otime * 1000);
            animator.setInterpolator(new LinearInterpolator());
            animator.start();
            binding.tvTitle.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HIMME_TRANSLATE_APP_955), gameRewardBean.round));
            if (gameRewardBean.reward > 0) {
                if (!isMine) {
                    ChatServiceProxy.playBgmResource(activity, com.chat.voice.R.raw.ferris_wheel_win);
                }

                binding.tvWonDiamonds.setVisibility(View.VISIBLE);
                binding.tvWonDiamonds.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HIMME_TRANSLATE_APP_957), String.valueOf(gameRewardBean.reward)));
            } else {
                if (!isMine) {
                    ChatServiceProxy.playBgmResource(activity, com.chat.voice.R.raw.ferris_wheel_reward);
                }
                binding.tvWonDiamonds.setVisibility(View.GONE);
            }

            if (gameRewardBean.winList != null && gameRewardBean.winList.size() > 0) {
                binding.llWinList.setVisibility(View.VISIBLE);
                binding.rvTop.setLayoutManager(new GridLayoutManager(activity, gameRewardBean.winList.size()));
                binding.rvTop.setAdapter(new FerrisWheelResultDialog.WinListAdapter(activity, gameRewardBean.winList));
            } else {
                binding.llWinList.setVisibility(View.GONE);
            }

            show();
        }
    }

    /**
     * Binds each winner's avatar as a circle and their nickname when userInfo is present; the
     * reward text is set in every case.
     */
    private static class WinListAdapter extends BaseVbAdapter<ItemFerrisWheelResultBinding, UserBean> {

        public WinListAdapter(Context context, @Nullable List<UserBean> data) {
            super(context, com.chat.voice.R.layout.item_ferris_wheel_result, data);
        }

        @Override
        protected void convert(ItemFerrisWheelResultBinding binding, UserBean item, int position) {
            if (item.userInfo != null) {
                ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivRewardHead);
                binding.tvRewardName.setText(item.userInfo.nickname);
            }
            binding.tvRewardValue.setText(item.reward);
        }
    }
}
