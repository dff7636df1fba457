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
    private CountDownTimer timer;

    public FerrisResultDialog(Activity activity) {
        super(activity);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initViews() {
        binding2.llBg.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(15)));
    }

    /**
     * soundOff mutes the win or lose sound; resId is the winning item's picture.
     */
    public void bindResult(boolean soundOff, GameRewardBean bean, int resId) {
        if (bean == null) {
            return;
        }
        binding2.ivResult.setImageResource(resId);
        binding2.ivResult1.setImageResource(resId);
        binding2.tvRetCount.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HIMME_TRANSLATE_APP_955), bean.round));
        if (bean.reward > 0) {
            binding2.tvEarningCount.setVisibility(View.VISIBLE);
            binding2.tvResultHint.setVisibility(View.GONE);
            binding2.tvEarningCount.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HIMME_TRANSLATE_APP_957), String.valueOf(bean.reward)));
            if (!soundOff) {
                ChatServiceProxy.openPage(activity, com.chat.voice.R.raw.ferris_wheel_win);
            }
        } else {
            binding2.tvEarningCount.setVisibility(View.GONE);
            binding2.tvResultHint.setVisibility(View.VISIBLE);
            if (!soundOff) {
                ChatServiceProxy.openPage(activity, com.chat.voice.R.raw.ferris_wheel_reward);
            }
        }
        LinearLayout[] rows = {binding2.ll1, binding2.ll2, binding2.ll3};
        ImageView[] heads = {binding2.ivHead1, binding2.ivHead2, binding2.ivHead3};
        TextView[] names = {binding2.tvName1, binding2.tvName2, binding2.tvName3};
        TextView[] values = {binding2.tvValue1, binding2.tvValue2, binding2.tvValue3};
        for (int i = 0; i < rows.length; i++) {
            UserBean winner = bean.winList != null && i < bean.winList.size() ? bean.winList.get(i) : null;
            if (winner == null) {
                rows[i].setVisibility(View.INVISIBLE);
                continue;
            }
            rows[i].setVisibility(View.VISIBLE);
            if (winner.userInfo != null) {
                ILFactory.getLoader().loadCircle(winner.userInfo.avatar, heads[i]);
                names[i].setText(winner.userInfo.nickname);
            }
            values[i].setText(winner.reward);
        }
        startCountdown(bean.otime);
        show2();
    }

    private void startCountdown(int seconds) {
        if (timer != null) {
            timer.cancel();
        }
        binding2.tvTimer.setText(String.valueOf(seconds));
        timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding2.tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                dismissDialog();
            }
        };
        timer.start();
    }
}
