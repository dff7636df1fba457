/*
 * Shows the outcome of a guessing round in a full-width dialog that a tap outside cannot dismiss.
 * showResult picks a win or a loss look for the same set of views, plays a sound on a win, and
 * then shows the dialog. The close icon only dismisses. The again button dismisses and then fires
 * the callback with an empty string.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import helper.BgmPlayer;

import com.chat.common.R;
import com.chat.common.bean.GuessResult;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogGuessResultBinding;

import app.util.ShapeDrawables;
import app.util.AppUtils;

public class GuessResultDialog extends BindingDialog<DialogGuessResultBinding, String> {
    public GuessResultDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        setFullWidth();
        getDialog().setCanceledOnTouchOutside(false);
    }

    private void onCloseClick(View ignoredView) {
        dismissDialog();
    }

    private void onAgainClick(View ignoredView) {
        dismissDialog();
        if (callback != null) callback.onCallBack("");
    }

    public void showResult(GuessResult resultBean) {
        // A null result returns before show(), so nothing appears.
        if (resultBean == null) return;
        if (resultBean.isWin()) {
            BgmPlayer.getInstance().playResource(activity, com.chat.voice.R.raw.poker_win, false);
            // A win shows the amount unsigned in gold, with the win tag and status text over a
            // purple gradient.
            binding.flBg.setBackground(ShapeDrawables.verticalGradient(Color.parseColor("#8827FB"), Color.parseColor("#7B6BF7"), AppUtils.dpToPx(10)));
            binding.tvDiamond.setText(resultBean.value);
            binding.tvWinTag.setBackgroundResource(R.drawable.icon_room_guess_win_bg);
            binding.tvWinTag.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_383));
            binding.tvWinStatus.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_383));
            binding.tvDiamond.setTextColor(Color.parseColor("#FACE2A"));
            // Both branches set this view's visibility because the same dialog is reused. Without
            // that, a loss shown after a win would keep it visible.
            binding.ivYanHua.setVisibility(View.VISIBLE);
        } else {
            binding.ivYanHua.setVisibility(View.GONE);
            binding.tvWinTag.setBackgroundResource(R.drawable.icon_room_guess_lose_bg);
            binding.tvWinTag.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_447));
            binding.tvWinStatus.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_447));

            // A loss negates the amount by prefixing a minus sign, so a value of 50 reads -50.
            binding.tvDiamond.setText("-" + resultBean.value);
            binding.tvDiamond.setTextColor(Color.parseColor("#54597F"));
            binding.flBg.setBackground(ShapeDrawables.verticalGradient(Color.parseColor("#53587E"), Color.parseColor("#B4B9DD"), AppUtils.dpToPx(10)));
        }
        show();
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.tvAgain.setOnClickListener(this::onAgainClick);
    }
}
