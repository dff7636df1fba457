/*
 * Shows an action panel for another user in a voice room and sends each chosen action through
 * RoomManager. show() stores the target and listener, and reads the target's current ban, seat,
 * sound and blacklist state from RoomManager. It then sets each label to match and shows the
 * dialog. Each toggle flips its local flag, updates its label and sends the new state. Kick hands
 * the target id to the listener. Invite either takes the target off the mic or invites them,
 * depending on their seat. Only role 3 sees kick, mute and invite, while sound, block and report
 * are shown for every role.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.chat.common.R;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogRoomerActionBinding;

import app.chat.game.RoomManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;

/**
 * Action dialog for a user in a voice room.
 */
public class ManageDialog extends BindingDialog<DialogRoomerActionBinding, String> {

    /**
     * Set by each show call; every action and RoomManager lookup uses it.
     */
    private long targetId;
    /**
     * Refreshed only for role 3; for other roles it keeps an earlier value but its button is
     * hidden.
     */
    private boolean muted;
    private boolean soundOff;
    private boolean blocked;
    /**
     * A value above zero means the target holds that seat; it is refreshed only for role 3, like
     * muted.
     */
    private int micSeat;
    /**
     * Supplied per show call and may be null, in which case kick only dismisses.
     */
    private OnActionListener listener;

    public ManageDialog(Activity activity) {
        super(activity);
        setupWindow();
    }

    private void onCancelClick(View view) {
        dismissDialog();
    }

    private void onBlockClick(View view) {
        blocked = !blocked;
        // The label follows the local flag at once instead of waiting for any result from
        // RoomManager.
        updateBlockText();
        RoomManager.getInstance().updateBlacklist(blocked, targetId);
    }

    private void onReportClick(View view) {
        // Opens a report dialog for the target on top of this one without dismissing it.
        new ReportDialog(activity).show(7, targetId);
    }

    /**
     * Dismisses first, then acts on the seat read at show time: micSeat 2 sends sendDownMic(2),
     * while 0 or less invites the target by id.
     */
    private void onInviteClick(View view) {
        dismissDialog();
        if (micSeat > 0) {
            RoomManager.getInstance().sendDownMic(micSeat);
        } else {
            RoomManager.getInstance().sendInviteMic(targetId);
        }
    }

    private void onMuteClick(View view) {
        muted = !muted;
        updateMuteText();
        // The sent value is the inverse of the flag: muting sends 0 and unmuting sends 1.
        RoomManager.getInstance().sendBlackDeal(targetId, muted ? 0 : 1);
    }

    private void onSoundClick(View view) {
        soundOff = !soundOff;
        updateSoundText();
        // Passes the target id along with the new flag, so the sound change applies to that user.
        RoomManager.getInstance().setMuted(soundOff, targetId);
    }

    private void onKickClick(View view) {
        if (listener != null) {
            // The listener receives the id before the dialog closes.
            listener.onAction(targetId);
        }
        dismissDialog();
    }

    private void updateBlockText() {
        if (blocked) {
            binding.tvBlock.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_54));
        } else {
            binding.tvBlock.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_27));
        }
    }

    private void updateInviteText() {
        // The icon and the text are switched together so the button always matches the action that
        // onInviteClick will take.
        if (micSeat > 0) {
            binding.tvInvite.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_action_down_mic, 0, 0);
            binding.tvInvite.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_1274));
        } else {
            binding.tvInvite.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_action_invite_mic, 0, 0);
            binding.tvInvite.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_1268));
        }
    }

    private void updateMuteText() {
        if (muted) {
            binding.tvMute.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_1273));
        } else {
            binding.tvMute.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_1269));
        }
    }

    private void updateSoundText() {
        if (soundOff) {
            binding.tvTurnOffSound.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_1272));
            binding.tvTurnOffSound.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_action_voice, 0, 0);
        } else {
            binding.tvTurnOffSound.setText(activity.getString(R.string.HIMME_TRANSLATE_APP_1270));
            binding.tvTurnOffSound.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_action_ban_voice, 0, 0);
        }
    }

    /**
     * Shows the dialog for a target user; kick, mute and invite actions appear only for role 3.
     */
    public void show(long userId, int userRoomRole, OnActionListener listener) {
        this.targetId = userId;
        this.listener = listener;
        // Role 3 is the only value that unlocks the management actions; every other value hides
        // them.
        boolean ownerLike = userRoomRole == 3;
        if (ownerLike) {
            binding.tvKick.setVisibility(View.VISIBLE);
        } else {
            binding.tvKick.setVisibility(View.GONE);
        }

        if (ownerLike) {
            binding.tvMute.setVisibility(View.VISIBLE);
            binding.tvInvite.setVisibility(View.VISIBLE);
            // Ban and seat state are fetched only when their buttons are visible.
            muted = RoomManager.getInstance().isUserBanned(targetId);
            updateMuteText();

            micSeat = RoomManager.getInstance().getSeatByUserId(targetId);
            updateInviteText();
        } else {
            binding.tvMute.setVisibility(View.GONE);
            binding.tvInvite.setVisibility(View.GONE);
        }

        // Sound and blacklist state are refreshed for every role, since their buttons are always
        // shown.
        soundOff = RoomManager.getInstance().isUserMuted(targetId);
        updateSoundText();

        blocked = RoomManager.getInstance().isUserBlacklisted(targetId);
        updateBlockText();

        // Shown last, so the dialog first appears with labels that match the current room state.
        show();
    }

    @Override
    protected void initViews() {
        // Background radii: the first four values are 16dp and the last four are zero.
        int dpRadio = AppUtils.dpToPx(16);
        binding.llBg.setBackground(ShapeDrawables.solidRadiiRect(Color.WHITE,
                new float[]{dpRadio, dpRadio, dpRadio, dpRadio, 0, 0, 0, 0}));
        binding.tvCancel.setOnClickListener(this::onCancelClick);
        binding.tvBlock.setOnClickListener(this::onBlockClick);
        binding.tvReport.setOnClickListener(this::onReportClick);
        binding.tvInvite.setOnClickListener(this::onInviteClick);
        binding.tvMute.setOnClickListener(this::onMuteClick);
        binding.tvTurnOffSound.setOnClickListener(this::onSoundClick);
        binding.tvKick.setOnClickListener(this::onKickClick);

        // Every child of the panel gets the same 48dp, 84dp and 375dp scaling, so a row added to
        // the layout is scaled too.
        int childCount = binding.llBg.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = binding.llBg.getChildAt(i);
            AppUtils.scaleViewToScreen(child, AppUtils.dpToPxFloat(48), AppUtils.dpToPxFloat(84), AppUtils.dpToPxFloat(375));
        }
    }

    /**
     * Receives the target user id when kick is tapped.
     */
    public interface OnActionListener {

        void onAction(long uid);
    }
}
