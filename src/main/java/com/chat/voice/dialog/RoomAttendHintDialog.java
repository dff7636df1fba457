/*
 * Shows the room name and picture supplied by the caller and offers to follow. The follow button
 * asks RoomManager to send a follow with argument 1 and then closes; the close icon only closes.
 */
package com.chat.voice.dialog;

import android.app.Activity;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import app.chat.game.RoomManager;

import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogRoomAttendHintBinding;

/**
 * Invites the user to follow the room they are in, showing the room's name and picture.
 */
public class RoomAttendHintDialog extends BindingDialog<DialogRoomAttendHintBinding, String> {

    public RoomAttendHintDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(v -> dismissDialog());
        binding.tvFollow.setOnClickListener(v -> {
            RoomManager.getInstance().sendFollow(1);
            dismissDialog();
        });
    }

    /**
     * Both values come from the caller, and the dialog loads nothing itself.
     */
    public void showHint(String name, String image) {
        binding.tvName.setText(name);
        ILFactory.getLoader().loadCircle(image, binding.ivHead);
        show();
    }
}
