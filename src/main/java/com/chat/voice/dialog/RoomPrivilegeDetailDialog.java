/*
 * Shows a single room-level privilege: its name, a vertical gradient background picked by level,
 * and an icon. The icon plays an animation when the privilege has one and otherwise loads a static
 * image. showPrivilege fills these views and shows the dialog only for a non-null bean.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;

import app.util.AppUtils;
import app.util.ShapeDrawables;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.PrivilegeBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.helper.SvgCacheAnimHelper;
import com.chat.voice.databinding.DialogRoomLevelPrivilegeDetailBinding;

/**
 * 房间等级特权详情弹窗。
 */
public class RoomPrivilegeDetailDialog extends BindingDialog<DialogRoomLevelPrivilegeDetailBinding, String> {

    public RoomPrivilegeDetailDialog(Activity activity) {
        super(activity);
    }

    /**
     * Levels 1 to 5 each return a top and bottom color pair; any other level, such as 0 or 6,
     * falls through to the default pair.
     */
    private int[] getPrivilegeColors(int level) {
        switch (level) {
            case 5:
                return new int[]{Color.parseColor("#691DBF"), Color.parseColor("#470295")};
            case 4:
                return new int[]{Color.parseColor("#AF7800"), Color.parseColor("#875C01")};
            case 3:
                return new int[]{Color.parseColor("#154794"), Color.parseColor("#053379")};
            case 2:
                return new int[]{Color.parseColor("#00937A"), Color.parseColor("#016957")};
            case 1:
                return new int[]{Color.parseColor("#5C697F"), Color.parseColor("#414C5F")};
            default:
                return new int[]{Color.parseColor("#970D00"), Color.parseColor("#710600")};
        }
    }

    @Override
    protected void initViews() {
        // A half-transparent black backing with a 10 dp corner radius behind the icon, set once
        // for every privilege shown.
        binding.ivIcon.setBackground(ShapeDrawables.solidRoundRect(Color.parseColor("#80000000"), AppUtils.dpToPx(10)));
    }

    public void showPrivilege(int level, PrivilegeBean bean) {
        if (bean != null) {
            binding.tvDesc.setText(bean.name);
            binding.viewBg.setBackground(ShapeDrawables.verticalGradientArray(getPrivilegeColors(level), AppUtils.dpToPx(16)));
            // The animation path is taken only when animateShow exists and its svgaDir is
            // non-empty; otherwise the image from getIcon is loaded from the network.
            if (bean.animateShow != null && !TextUtils.isEmpty(bean.animateShow.svgaDir)) {
                SvgCacheAnimHelper.getInstance().playInView(SvgBean.build(bean.animateShow), binding.ivIcon);
            } else {
                ILFactory.getLoader().loadNet(binding.ivIcon, bean.getIcon(), ILoader.Options.defaultCenterOptions());
            }
            show();
        }
    }
}
