/*
 * Shows the result of one ferris wheel round from a GameRewardBean: it plays a win or lose sound,
 * fills up to three winner rows and starts a countdown that closes the dialog. bindResult fills
 * every view, starts the countdown and then shows. startCountdown cancels any earlier timer, so
 * reusing the dialog for a new round leaves one timer running. Touches outside do not close it.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import app.util.AppUtils;
import app.util.ShapeDrawables;

import com.chat.common.R;
import com.chat.common.bean.GameRewardBean;
import com.chat.common.bean.UserBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.voice.databinding.DialogFerrisResultBinding;

/**
 * Round result of the full-screen ferris wheel: the winning item, the round, what the user won and
 * the top three winners. It closes itself when the countdown ends.
 */
public class FerrisResultDialog extends BindingDialog<DialogFerrisResultBinding, String> {
    /**
     * The running countdown, kept so a later bindResult can cancel it before starting a new one.
     */
    private CountDownTimer timer;

    public FerrisResultDialog(Activity activity) {
        super(activity);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initViews() {
        binding.llBg.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(15)));
    }

    /**
     * soundOff mutes the win or lose sound; resId is the winning item's picture.
     */
    public void bindResult(boolean soundOff, GameRewardBean bean, int resId) {
        // A null bean changes nothing, and the dialog is not shown.
        if (bean == null) {
            return;
        }
        binding.ivResult.setImageResource(resId);
        binding.ivResult1.setImageResource(resId);
        binding.tvRetCount.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HIMME_TRANSLATE_APP_955), bean.round));
        // Only a reward above 0 counts as a win: the earnings line is shown, the hint hidden and
        // the win sound played. A reward of 0 or less takes the other branch and its sound.
        if (bean.reward > 0) {
            binding.tvEarningCount.setVisibility(View.VISIBLE);
            binding.tvResultHint.setVisibility(View.GONE);
            binding.tvEarningCount.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HIMME_TRANSLATE_APP_957), String.valueOf(bean.reward)));
            if (!soundOff) {
                ChatServiceProxy.playBgmResource(activity, com.chat.voice.R.raw.ferris_wheel_win);
            }
        } else {
            binding.tvEarningCount.setVisibility(View.GONE);
            binding.tvResultHint.setVisibility(View.VISIBLE);
            if (!soundOff) {
                ChatServiceProxy.playBgmResource(activity, com.chat.voice.R.raw.ferris_wheel_reward);
            }
        }
        // Parallel arrays, where index i holds the views of winner row i.
        LinearLayout[] rows = {binding.ll1, binding.ll2, binding.ll3};
        ImageView[] heads = {binding.ivHead1, binding.ivHead2, binding.ivHead3};
        TextView[] names = {binding.tvName1, binding.tvName2, binding.tvName3};
        TextView[] values = {binding.tvValue1, binding.tvValue2, binding.tvValue3};
        for (int i = 0; i < rows.length; i++) {
            // A row has no winner when winList is null or has fewer than three entries; with two
            // winners, row 3 is blank. INVISIBLE keeps the row's space, so the layout does not
            // shift.
            UserBean winner = bean.winList != null && i < bean.winList.size() ? bean.winList.get(i) : null;
            if (winner == null) {
                rows[i].setVisibility(View.INVISIBLE);
                continue;
            }
            rows[i].setVisibility(View.VISIBLE);
            // Avatar and name are only set when userInfo is present. Otherwise these views keep
            // whatever they showed before.
            if (winner.userInfo != null) {
                ILFactory.getLoader().loadCircle(winner.userInfo.avatar, heads[i]);
                names[i].setText(winner.userInfo.nickname);
            }
            values[i].setText(winner.reward);
        }
        startCountdown(bean.otime);
        show();
    }

    private void startCountdown(int seconds) {
        if (timer != null) {
            timer.cancel();
        }
        // Shows the full count at once, before the first tick arrives.
        binding.tvTimer.setText(String.valueOf(seconds));
        timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The integer division rounds down, so a tick at 2999 ms left shows 2.
                binding.tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                dismissDialog();
            }
        };
        timer.start();
    }
}
