/*
 * Dialog presenting one SVIP level item with an icon and a description, closed by the OK button.
 * It inflates its own binding in createBinding and keeps it in levelBinding, which initViews and
 * showVipItem use afterwards. showVipItem plays the item's animation through SvgCacheAnimHelper
 * when animateShow has a non-empty svgaDir, and otherwise loads a static image.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.bean.SVipItemBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.dialog.BaseDialog;
import com.chat.common.helper.SvgCacheAnimHelper;
import com.chat.voice.databinding.DialogSVipLevelBinding;

import app.util.AppUtils;
import app.util.ShapeDrawables;

public class SVipLevelDialog extends BaseDialog<String> {

    public SVipLevelDialog(Activity context) {
        super(context, R.style.intro_dialog);
    }

    private DialogSVipLevelBinding levelBinding;

    @Override
    protected ViewBinding createBinding() {
        // Kept in a field so the other methods can use the concrete binding type, while the base
        // class only receives it as a ViewBinding.
        levelBinding = DialogSVipLevelBinding.inflate(activity.getLayoutInflater());
        return levelBinding;
    }

    @Override
    protected void initViews() {
        levelBinding.tvOk.setBackground(ShapeDrawables.verticalGradient(Color.parseColor("#FDDC83"), Color.parseColor("#C5AA62"), AppUtils.dpToPx(18)));
        levelBinding.tvOk.setOnClickListener(this::onOkClick);
    }

    private void onOkClick(View view) {
        dismissDialog();
    }

    public void showVipItem(SVipItemBean itemBean) {
        if (itemBean != null) {
            // Both animateShow and a non-empty svgaDir are needed for the animated path; anything
            // else falls back to the image from getImg.
            if (itemBean.animateShow != null && !TextUtils.isEmpty(itemBean.animateShow.svgaDir)) {
                SvgBean svgBean = SvgBean.build(itemBean.animateShow);
                SvgCacheAnimHelper.getInstance().playInView(svgBean, levelBinding.ivIcon);
            } else {
                ILFactory.getLoader().loadNet(levelBinding.ivIcon, itemBean.getImg(), ILoader.Options.defaultCenterOptions());
                // Only the static image gets 30 dp of padding on every side; the animated path
                // leaves the view's padding as it is.
                int pdDp = AppUtils.dpToPx(30);
                levelBinding.ivIcon.setPadding(pdDp, pdDp, pdDp, pdDp);
            }
            levelBinding.tvDesc.setText(itemBean.desc);
            // A null item leaves the dialog hidden; show() runs only after the icon and text are
            // filled.
            show();
        }
    }

}
