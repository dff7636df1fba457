/*
 * Binds personal-center menu entries, each showing an icon, a name in the item's own color and an
 * optional tip above. The setting entry also shows an indicator dot while the current user has no
 * bound email. Tapping a row routes its link through DeepLinkRouter using the row's context.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseRvAdapter;
import com.chat.common.bean.MenuItemBean;
import com.chat.voice.databinding.ItemInfoCenterMenuBinding;

import app.resource.UserManager;

import app.chat.game.DeepLinkRouter;

/**
 * description : 个人中心列表
 */
public class InfoCenterMenuAdapter extends BaseRvAdapter<ItemInfoCenterMenuBinding,
        MenuItemBean, InfoCenterMenuAdapter.ViewHolder> {

    public InfoCenterMenuAdapter(Context context) {
        super(context);
    }

    public static class ViewHolder extends BaseViewHolder<ItemInfoCenterMenuBinding, MenuItemBean> {

        public ViewHolder(ItemInfoCenterMenuBinding binding) {
            super(binding);
        }

        @Override
        public void setData(MenuItemBean item, int position) {
            ILFactory.getLoader().loadNet(viewBinding.ivLogo,
                    item.icon, ILoader.Options.defaultCenterOptions());
            // The broad catch means a null or unparsable color string leaves the text color as it
            // was, which may be the color of the previous bound row.
            try {
                viewBinding.tvText.setTextColor(Color.parseColor(item.clr));
            } catch (Exception e) {
                e.fillInStackTrace();
            }
            // The dot is shown only when the item is the setting entry and no email is bound;
            // every other case hides it.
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
            //顶部提示
            if (TextUtils.isEmpty(item.topTip)) {
                // INVISIBLE rather than GONE keeps the tip's space, so rows with and without a tip
                // stay the same height.
                viewBinding.tvTip.setVisibility(View.INVISIBLE);
            } else {
                viewBinding.tvTip.setText(item.topTip);
                viewBinding.tvTip.setVisibility(View.VISIBLE);
            }
        }
    }

}
