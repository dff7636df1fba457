/*
 * Binds the personal-center entry rows. Each row has an icon, a name in the item's color, a middle
 * tip that may be HTML, a middle image, and a divider that the first row hides. The setting entry
 * shows an indicator dot until the user binds an email. Tapping a row routes its link through
 * DeepLinkRouter.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.core.text.HtmlCompat;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseRvAdapter;
import com.chat.common.bean.MenuItemBean;
import com.chat.voice.databinding.ItemInfoCenterMenuBBinding;

import app.resource.UserManager;

import app.chat.game.DeepLinkRouter;

/**
 * description : 个人中心入口adapter
 */
public class InfoCenterMenuAdapterB extends BaseRvAdapter<ItemInfoCenterMenuBBinding,
        MenuItemBean, InfoCenterMenuAdapterB.ViewHolder> {

    public InfoCenterMenuAdapterB(Context context) {
        super(context);
    }

    public static class ViewHolder extends BaseViewHolder<ItemInfoCenterMenuBBinding, MenuItemBean> {

        public ViewHolder(ItemInfoCenterMenuBBinding binding) {
            super(binding);
        }

        @Override
        public void setData(MenuItemBean item, int position) {
            // INVISIBLE keeps the divider's space at position 0, so the first row matches the
            // height of the others.
            viewBinding.vSplit.setVisibility(position == 0 ?
                    View.INVISIBLE : View.VISIBLE);
            ILFactory.getLoader().loadNet(viewBinding.ivLogo,
                    item.icon, ILoader.Options.defaultCenterOptions());
            // A null or unparsable color is caught, and the text keeps whatever color it already
            // had.
            try {
                viewBinding.tvText.setTextColor(Color.parseColor(item.clr));
            } catch (Exception e) {
                e.fillInStackTrace();
            }
            // The dot appears only on the setting entry and only while no email is bound.
            if (item.isSetting()) {
                if (UserManager.getInstance().isBindEmail()) {
                    viewBinding.vDot.setVisibility(View.GONE);
                } else {
                    viewBinding.vDot.setVisibility(View.VISIBLE);
                }
            } else {
                viewBinding.vDot.setVisibility(View.GONE);
            }
            viewBinding.tvText.setText(item.name);
            viewBinding.getRoot().setOnClickListener(
                    v -> DeepLinkRouter.handleLink(viewBinding.getRoot().getContext(), item.link)
            );
            //中间 tip文本
            String middleTipText = item.getTipText();
            // Only null hides the tip; an empty string still shows the tip view with no text.
            if (middleTipText != null) {
                viewBinding.tvTip.setVisibility(View.VISIBLE);
                try {
                    // The text is parsed as HTML in legacy mode, and if parsing throws, the raw
                    // string is shown instead.
                    CharSequence chars = HtmlCompat.fromHtml(middleTipText,
                            HtmlCompat.FROM_HTML_MODE_LEGACY);
                    viewBinding.tvTip.setText(chars);
                } catch (Exception e) {
                    viewBinding.tvTip.setText(middleTipText);
                }
            } else {
                viewBinding.tvTip.setVisibility(View.GONE);
            }
            //中间图片
            String picUrl = item.getTipIconUrl();
            // Only a null URL hides the image; any non-null value, even an empty one, is shown and
            // passed to the loader.
            if (picUrl != null) {
                viewBinding.ivTip.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadNet(viewBinding.ivTip, picUrl);
            } else {
                viewBinding.ivTip.setVisibility(View.GONE);
            }
        }
    }

}
