/*
 * Shows a bottom sheet with three ways to share a room: to a friend in the app, to Facebook
 * through LoginHelper, or to WhatsApp. bindShareOptions wires all three clicks and shows the sheet
 * only when a ShareBean is given. Each handler dismisses the sheet before handing off.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.chat.common.R;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.ShareBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogRoomShareBinding;
import com.chat.voice.ui.activity.ShareToFriendActivity;

import app.util.AppUtils;
import app.util.ShapeDrawables;

import app.chat.game.LoginHelper;

import cn.droidlover.xdroidmvp.util.ContextUtil;

public class RoomShareDialog extends BindingDialog<DialogRoomShareBinding, String> {

    public RoomShareDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        setFullWidth();
        setGravity(Gravity.BOTTOM);
        setWindowAnimations(R.style.dialogBottomAnim);
    }

    @Override
    protected void initViews() {
        int dp15 = AppUtils.dpToPx(15);
        // Only the top corners are rounded
        binding.llShare.setBackground(ShapeDrawables.solidRadiiRect(0xFFFFFFFF, new float[]{dp15, dp15, dp15, dp15, 0, 0, 0, 0}));
    }

    private void shareToFacebook(ShareBean result, View v) {
        dismissDialog();
        LoginHelper.getInstance().shareLink(activity, result.url, result.txt);
    }

    /**
     * If WhatsApp is missing, startActivity throws and the catch only prints the trace, so the tap
     * just closes the sheet.
     */
    private void shareToWhatsApp(ShareBean result, View v) {
        dismissDialog();
        try {
            Intent sendIntent = new Intent("android.intent.action.SEND");
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The shared text is the message, a newline, then the link.
            sendIntent.putExtra("android.intent.extra.TEXT", result.txt + "\n" + result.url);
            sendIntent.setType("text/plain");
            sendIntent.setPackage("com.whatsapp");
            activity.startActivity(sendIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The activity is unwrapped and cast to BaseActivity for the share screen, and isZhushou
     * travels as the string "true" or "false".
     */
    private void shareToFriend(String result, boolean isZhushou, View v) {
        dismissDialog();
        ShareToFriendActivity.start((BaseActivity) ContextUtil.unwrapContext(activity), ShareToFriendActivity.ShareType.ROOM_SHARE, result, String.valueOf(isZhushou), null);
    }

    public void bindShareOptions(boolean isZhushou, ShareBean result, String shareMsg) {
        if (result != null) {
            // The friend option sends shareMsg, while the Facebook and WhatsApp options use the
            // ShareBean's url and txt.
            binding.llShareFriend.setOnClickListener(view -> shareToFriend(shareMsg, isZhushou, view));
            binding.llShareFb.setOnClickListener(view -> shareToFacebook(result, view));
            binding.llShareWhatUp.setOnClickListener(view -> shareToWhatsApp(result, view));
            show();
        }
    }
}
