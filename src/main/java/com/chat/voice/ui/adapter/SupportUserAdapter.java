/*
 * Binds each LikeUserBean to an item_support cell, loading its avatar as a circle into
 * iv_support_head.
 */
package com.chat.voice.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.LikeUserBean;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.voice.R;

import java.util.List;

/**
 * Shows supporter avatars; tapping one passes the user id as a string to showUserCard.
 */
public class SupportUserAdapter extends BaseQuickAdapter<LikeUserBean, BaseViewHolder> {

    public SupportUserAdapter(@Nullable List<LikeUserBean> dataList) {
        super(R.layout.item_support, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, LikeUserBean data) {
        ImageView imageView = helper.getView(R.id.iv_support_head);
        ILFactory.getLoader().loadCircle(data.avatar, imageView);
        // The click listener is set again on every bind, so a recycled view opens the card of its
        // current user rather than an earlier one.
        imageView.setOnClickListener((e) -> {
            ChatServiceProxy.showUserCard(mContext, String.valueOf(data.userid));
        });
    }
}
