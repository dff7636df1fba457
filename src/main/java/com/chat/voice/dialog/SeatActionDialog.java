/*
 * Offers actions for one seat in a room through two reused buttons, tvLockMic and tvTakeMic, whose
 * text, visibility and click handlers are set anew on each show call. showOccupiedActions wires
 * them to toggle the seat lock and to sit, while showEmptyActions wires them to stand and to
 * cancel. Each action dismisses the dialog before sending its request through RoomManager.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.chat.common.R;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogSeatActionBinding;

import app.chat.game.RoomManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;

public class SeatActionDialog extends BindingDialog<DialogSeatActionBinding, String> {

    public SeatActionDialog(Activity act) {
        super(act, R.style.intro_dialog);
        this.setFullWidth();
    }

    @Override
    protected void initViews() {
        binding.llActionView.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(15)));
    }

    /**
     * Sends the opposite of the lock state the dialog was shown with.
     */
    private void onLockMicClick(int index, boolean isLock, View view) {
        dismissDialog();
        RoomManager.getInstance().sendSeatStatus(index, !isLock);
    }

    private void onTakeMicClick(int index, View view) {
        dismissDialog();
        RoomManager.getInstance().sendSit(index);
    }

    private void onKickClick(int index, View view) {
        dismissDialog();
        RoomManager.getInstance().sendStand(index);
    }

    private void onCancelClick(View view) {
        dismissDialog();
    }

    public void showOccupiedActions(int targetIndex, boolean isLocked) {
        // A locked seat gets only the lock button, with no divider and no take-mic option.
        if (isLocked) {
            binding.tvTakeMic.setVisibility(View.GONE);
            binding.viewLine.setVisibility(View.GONE);
            binding.tvLockMic.setText(activity.getResources().getString(R.string.HIMME_TRANSLATE_APP_314));
        } else {
            binding.viewLine.setVisibility(View.VISIBLE);
            binding.tvTakeMic.setVisibility(View.VISIBLE);
            binding.tvTakeMic.setText(activity.getResources().getString(R.string.seat_take_mic));
            binding.tvLockMic.setText(activity.getResources().getString(R.string.HIMME_TRANSLATE_APP_236));
        }
        // The lambdas capture this call's index and lock state, replacing the handlers from any
        // earlier show.
        binding.tvLockMic.setOnClickListener(v -> onLockMicClick(targetIndex, isLocked, v));
        binding.tvTakeMic.setOnClickListener(v -> onTakeMicClick(targetIndex, v));
        show();
    }

    /**
     * The text and visibility set by showOccupiedActions are both replaced here. If a locked seat
     * was shown before, the first button is shown again.
     */
    public void showEmptyActions(int seat) {
        binding.viewLine.setVisibility(View.VISIBLE);
        binding.tvTakeMic.setVisibility(View.VISIBLE);
        binding.tvTakeMic.setText(activity.getResources().getString(R.string.HIMME_TRANSLATE_APP_300));
        binding.tvLockMic.setText(activity.getResources().getString(R.string.HIMME_TRANSLATE_APP_29));
        // Here the second button sends a stand request for the seat instead of a sit, and the
        // first button only closes the dialog.
        binding.tvTakeMic.setOnClickListener(v -> onKickClick(seat, v));
        binding.tvLockMic.setOnClickListener(this::onCancelClick);
        show();
    }
}
