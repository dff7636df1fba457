/*
 * Shows one room-level medal: showMedal loads its background image and icon, sets the level text
 * and, when present, lists its privileges, then opens the dialog. initViews sizes the background
 * image to the screen width.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import app.util.ShapeDrawables;

import com.chat.common.bean.RoomGradeResult;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogRoomLevelPrivilegedBinding;
import com.chat.voice.ui.activity.RoomLevelActivity;

public class RoomPrivilegeDialog extends BindingDialog<DialogRoomLevelPrivilegedBinding, String> {
    public RoomPrivilegeDialog(Activity activity) {
        super(activity);
        setupWindow();
    }

    private void onCloseClicked(View v) {
        dismissDialog();
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener((v) -> onCloseClicked(v));
        ConstraintLayout.LayoutParams clp = (ConstraintLayout.LayoutParams) binding.ivBackground.getLayoutParams();
        // Keeps a 375:196 width-to-height ratio; a 1080 px wide screen gives 1080 * 196 / 375 =
        // 564.48, cut to 564 px.
        clp.height = (int) (screenWidth * 196 / 375F);
        binding.ivBackground.setLayoutParams(clp);

        // showMedal later replaces this white background with the colour passed in.
        binding.clBg.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, 0F));
    }

    public void showMedal(int bg, RoomGradeResult.MedalBean medal) {
        // A null medal returns before show(), so the dialog stays closed.
        if (medal == null) {
            return;
        }
        binding.clBg.setBackgroundColor(bg);
        ILFactory.getLoader().loadNet(binding.ivBackground, medal.background);
        ILFactory.getLoader().loadNet(binding.ivMedalBg, medal.icon, ILoader.Options.defaultCenterOptions());
        binding.tvMedalLevel.setText(medal.tle);
        if (medal.privilege != null) {
            // The adapter gets the medal level before its data, and the list is left as it was
            // when privilege is null.
            RoomLevelActivity.RoomClassPrivilegeAdapter adapter = new RoomLevelActivity.RoomClassPrivilegeAdapter(activity);
            adapter.setMedalLevel(medal.medalLv);
            binding.rvList.setAdapter(adapter);
            adapter.setNewData(medal.privilege);
        }
        show();
    }
}
