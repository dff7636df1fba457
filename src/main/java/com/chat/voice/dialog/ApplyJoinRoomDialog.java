/*
 * Shows a full-width dialog describing a room the user can apply to join, with its cover, ID,
 * member count, name and a list of permission rows, and sends a join request when the button is
 * tapped. The binding field is assigned only in createBinding, so initViews and bindRoomInfo both
 * depend on it having run first. Callers fill and open the dialog through bindRoomInfo, which
 * rebuilds the permission list on each call and then calls show.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import app.chat.game.RoomManager;
import app.util.AppUtils;
import app.util.ShapeDrawables;

import com.chat.common.R;
import com.chat.common.bean.ApplyJoinRoomResult;
import com.chat.common.bean.RoomPermissionBean;
import com.chat.common.dialog.BaseDialog;
import com.chat.voice.databinding.DialogApplyJoinRoomMemberBinding;

public class ApplyJoinRoomDialog extends BaseDialog {
    /**
     * Assigned in createBinding and read by every later step; it stays null until the base dialog
     * asks for the view.
     */
    private DialogApplyJoinRoomMemberBinding binding;

    public ApplyJoinRoomDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        setFullWidth();
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }


    /**
     * Dismisses before sending the join request, so the dialog is closed whatever the room manager
     * then does.
     */
    private void onJoinClick(View view) {
        dismissDialog();
        RoomManager.getInstance().sendJoin(false);
    }

    @Override
    protected ViewBinding createBinding() {
        binding = DialogApplyJoinRoomMemberBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initViews() {
        // The content panel gets a white background with 15dp rounded corners, and the join button
        // gets a 22dp pill shape whose two gradient stops are the same colour, so it looks solid.
        binding.llBg.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(15)));
        binding.ivClose.setOnClickListener(this::onCloseClick);

        binding.tvJoin.setBackground(ShapeDrawables.horizontalGradientRect(Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"), AppUtils.dpToPx(22)));
        binding.tvJoin.setOnClickListener(this::onJoinClick);
    }

    /**
     * Does nothing for a null result; any non-null result opens the dialog, even when both
     * roomInfo and permissoins are null and the views keep their earlier contents.
     */
    public void bindRoomInfo(ApplyJoinRoomResult result) {
        if (result != null) {
            if (result.roomInfo != null) {
                ILFactory.getLoader().loadCorner(result.roomInfo.cover, binding.ivHead, AppUtils.dpToPx(5));
                binding.tvId.setText("ID: " + result.roomInfo.roomid);
                binding.tvMem.setText("Members: " + result.roomInfo.active);
                binding.tvName.setText(result.roomInfo.name);
                // The button label comes from the result, so it can differ from the layout's
                // default text.
                binding.tvJoin.setText(result.btnTxt);
            }

            if (result.permissoins != null) {
                // Clearing first keeps repeated calls from stacking a second copy of the
                // permission rows.
                binding.llPermission.removeAllViews();

                for (RoomPermissionBean mic : result.permissoins) {
                    // Each permission becomes one horizontal row: a 30dp icon loaded from mic.img
                    // and a 14sp dark-grey title with 10dp side padding, with 7dp of bottom
                    // padding between rows.
                    LinearLayout linearLayout = new LinearLayout(activity);
                    linearLayout.setPadding(0, 0, 0, AppUtils.dpToPx(7));
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

                    ImageView imageView = new ImageView(activity);
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(30), AppUtils.dpToPx(30)));
                    ILFactory.getLoader().loadNet(imageView, mic.img);
                    linearLayout.addView(imageView);

                    TextView textView = new TextView(activity);
                    textView.setText(mic.tle);
                    textView.setTextSize(14);
                    textView.setTextColor(Color.parseColor("#333333"));
                    textView.setPadding(AppUtils.dpToPx(10), 0, AppUtils.dpToPx(10), 0);
                    linearLayout.addView(textView);

                    binding.llPermission.addView(linearLayout);
                }
            }
            show();
        }
    }
}
