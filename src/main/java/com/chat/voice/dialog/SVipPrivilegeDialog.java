/*
 * Shows one SVIP privilege as an icon, a description and an optional tip. bind chooses between
 * playing an SVGA animation in the icon view and loading a static image, then shows the dialog.
 * The dismiss listener stops the icon animation so it does not keep running after the dialog
 * closes.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.SVipItemBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.dialog.BindingDialog;
import com.chat.common.helper.SvgCacheAnimHelper;
import com.chat.voice.databinding.DialogSsVipPrivilegeItemInfoBinding;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class SVipPrivilegeDialog extends BindingDialog<DialogSsVipPrivilegeItemInfoBinding, String> {
    public SVipPrivilegeDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void initViews() {
        binding.viewBg.setBackground(ShapeDrawables.horizontalSolidStrokeHex(16, "#592400", "#A94906", 1));
        setDismissListener(this::stopIconAnimation);
    }

    private void stopIconAnimation() {
        binding.ivIcon.stopAnimation(true);
    }

    public void bind(SVipItemBean svipItemBean) {
        // A null bean returns before show(), so nothing appears.
        if (svipItemBean == null) return;
        // The animation path is taken only when animateShow exists and names a non-empty svgaDir.
        // Otherwise the network image is used.
        if (svipItemBean.animateShow != null && !TextUtils.isEmpty(svipItemBean.animateShow.svgaDir)) {
            SvgCacheAnimHelper.getInstance().playInView(SvgBean.build(svipItemBean.animateShow), binding.ivIcon);
        } else {
            ILFactory.getLoader().loadNet(binding.ivIcon, svipItemBean.getImg(), ILoader.Options.defaultCenterOptions());
            int paddingH = AppUtils.dpToPx(30);
            // The 30 dp inset on every side is set only for the static image. The animation branch
            // leaves the padding as it was.
            binding.ivIcon.setPadding(paddingH, paddingH, paddingH, paddingH);
        }
        binding.tvDesc.setText(svipItemBean.desc);
        // Hiding the tips with GONE when they are empty removes their space from the layout.
        if (!TextUtils.isEmpty(svipItemBean.tips)) {
            binding.tvTips.setText(svipItemBean.tips);
            binding.tvTips.setVisibility(View.VISIBLE);
        } else {
            binding.tvTips.setVisibility(View.GONE);
        }
        show();
    }
}
