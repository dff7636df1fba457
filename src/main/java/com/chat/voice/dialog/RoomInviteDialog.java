/*
 * Shows a room invitation card. showRoomInvite records the time in shared preferences, then fills
 * in the cover, name, ID, activity text and a looping animation. It shows the dialog only when an
 * inviting user is given. The enter button closes the dialog and joins the room with an empty
 * password.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.bean.RoomInfoBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.voice.databinding.DialogRoomInviteBinding;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class RoomInviteDialog extends BindingDialog<DialogRoomInviteBinding, String> {

    public RoomInviteDialog(Activity activity) {
        super(activity);
    }

    private void onEnterClick(RoomInfoBean newRoomInvite, View v) {
        dismissDialog();
        // The room is joined with an empty password string.
        ChatServiceProxy.joinRoomWithPassword(newRoomInvite.roomid, "");
    }

    @Override
    protected void initViews() {
        int radius = AppUtils.dpToPx(15);
        binding.ivInviteHead.setBackground(ShapeDrawables.ovalStrokeOnly(AppUtils.dpToPx(1), Color.WHITE));
        binding.flBg.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, radius));
        // Only the first four radii are non-zero; in the corner-pair order that Android's
        // GradientDrawable uses, these are the two top corners, so the top band matches the card's
        // rounded top.
        binding.flTop.setBackground(ShapeDrawables.horizontalGradientRadii(Color.parseColor("#B069FF"), Color.parseColor("#6547FE"), new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
        binding.tvInviteEnter.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#6547FE"), Color.parseColor("#B069FF"), AppUtils.dpToPx(23)));
    }

    public void showRoomInvite(RoomInfoBean newRoomInvite, UserInfoBean user) {
        if (newRoomInvite == null)
            return;
        // Despite the key's name, the value stored is the current time in milliseconds. It is
        // written on every non-null invite, even when no user is given and nothing is shown.
        SharedPref.getInstance(activity).putLong("ROOM_INVITE_COUNT", System.currentTimeMillis());
        // 房间封面
        ILFactory.getLoader().loadCorner(newRoomInvite.cover, binding.ivInviteCover, AppUtils.dpToPx(5));
        // 房间名称
        binding.tvInviteName.setText(newRoomInvite.name);
        // 房间ID
        binding.tvInviteId.setText("ID:".concat(newRoomInvite.roomid));
        // 在线人数
        binding.tvInviteNum.setText(newRoomInvite.activeDesc);
        // 动态效果
        ((AnimationDrawable) binding.ivRoomAnim.getDrawable()).start();
        // With a null user, the views are filled but show() is never called, so the invite stays
        // hidden.
        if (user != null) {
            // 头部提示文案
            binding.tvHint.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HIMME_TRANSLATE_APP_737), user.nickname));
            // 头部图片
            ILFactory.getLoader().loadCircle(user.avatar, binding.ivInviteHead);
            show();
        }
        // The enter listener is replaced on every call, so it always joins the most recent invite.
        binding.tvInviteEnter.setOnClickListener(v -> onEnterClick(newRoomInvite, v));
    }
}
