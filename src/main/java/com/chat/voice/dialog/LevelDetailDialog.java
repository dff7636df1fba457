package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import app.util.AppUtils;
import app.util.ShapeDrawables;

import com.chat.common.bean.LevelBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.voice.databinding.DialogLevelDetailBinding;

/**
 * Details of one level privilege: its icon, title and description.
 */
public class LevelDetailDialog extends BindingDialog<DialogLevelDetailBinding, String> {

    public LevelDetailDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViews() {
        binding2.clBg.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(15)));
        binding2.ivArrowLeft.setVisibility(View.GONE);
        binding2.ivArrowRight.setVisibility(View.GONE);
        binding2.tvOk.setOnClickListener(v -> dismissDialog());
    }

    public void bindLevel(LevelBean level) {
        if (level == null) {
            return;
        }
        ILFactory.getLoader().loadNet(binding2.ivIcon, level.img, ILoader.Options.defaultCenterOptions());
        binding2.tvLevelDesc.setText(level.tle);
        binding2.tvDesc.setText(level.desc);
        show2();
    }
}
