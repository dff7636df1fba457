/*
 * Fills a white rounded card from a LevelBean and shows it, and the OK button closes it. The
 * layout's left and right arrows are hidden in initViews, so one level is shown at a time.
 */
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
        binding.clBg.setBackground(ShapeDrawables.solidRoundRect(Color.WHITE, AppUtils.dpToPx(15)));
        binding.ivArrowLeft.setVisibility(View.GONE);
        binding.ivArrowRight.setVisibility(View.GONE);
        binding.tvOk.setOnClickListener(v -> dismissDialog());
    }

    public void bindLevel(LevelBean level) {
        // A null level leaves the dialog hidden.
        if (level == null) {
            return;
        }
        ILFactory.getLoader().loadNet(binding.ivIcon, level.img, ILoader.Options.defaultCenterOptions());
        // The level's tle field fills the tvLevelDesc view, and desc fills tvDesc.
        binding.tvLevelDesc.setText(level.tle);
        binding.tvDesc.setText(level.desc);
        show();
    }
}
