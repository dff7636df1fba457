/*
 * Lists SVip level items as an icon and a title. The title color shows whether the item has the
 * privilege, and a tap opens SVipLevelDialog for that item only when it does.
 */
package com.chat.voice.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.SVipItemBean;
import com.chat.voice.R;
import com.chat.voice.dialog.SVipLevelDialog;

import java.util.List;

public class SVipLevelAdapter extends BaseQuickAdapter<SVipItemBean, BaseViewHolder> {
    public SVipLevelAdapter(@Nullable List<SVipItemBean> datas) {
        super(R.layout.item_s_vip_level, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SVipItemBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_level);
        TextView tvTitle = helper.getView(R.id.tv_level);
        ILFactory.getLoader().loadNet(ivIcon, item.icon, ILoader.Options.defaultCenterOptions());
        tvTitle.setText(item.title);
        if (item.hasPrivilege()) {
            tvTitle.setTextColor(Color.parseColor("#FEE492"));
        } else {
            tvTitle.setTextColor(Color.parseColor("#5D5443"));
        }
        // The click handler is set on every row but does nothing for items without the privilege.
        // mContext must be an Activity for the dialog.
        helper.itemView.setOnClickListener(v -> {
            if (item.hasPrivilege()) {
                new SVipLevelDialog((Activity) mContext).showVipItem(item);
            }
        });
    }
}
