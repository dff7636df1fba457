/*
 * Binds each friend entry to a row showing avatar, an optional country flag, the nickname and a
 * gender icon, and opens that user's card when the row is tapped. Every field comes from
 * item.userInfo. The nickname color is fixed per adapter when it is built, and the one-argument
 * constructor supplies a default.
 */
package com.chat.voice.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.ListItemBean;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.R;

import java.util.List;

/**
 * description ： 好友列表adapter
 */
public class FriendListAdapter extends RecycleViewAdapter<ListItemBean> {

    /**
     * Applied to every nickname in convert; it is final, so a different color needs a new adapter.
     */
    private final int nickNameColor;

    public FriendListAdapter(@Nullable List<ListItemBean> data) {
        // Delegates with a default color so that both constructors share the layout and data
        // setup.
        this(data, Color.parseColor("#333333"));
    }

    public FriendListAdapter(@Nullable List<ListItemBean> data, int nickNameColor) {
        super(R.layout.item_share_friend, data);
        this.nickNameColor = nickNameColor;
    }

    @Override
    protected void convert(BaseViewHolder helper, ListItemBean item, int position) {
        ((ImageView) helper.getView(R.id.iv_select)).setVisibility(View.GONE);
        // Rows without userInfo stop here, after the selection icon has been hidden, so no image,
        // text or click handler is set for them.
        if (item.userInfo == null) return;
        //头像
        ILFactory.getLoader().loadCircle(item.userInfo.avatar,
                (ImageView) helper.getView(R.id.iv_head));
        //国旗
        ImageView ivCountry = helper.getView(R.id.iv_country_img);
        // Visibility is set in both branches because a recycled row may still carry the previous
        // row's state; a null or empty flag URL hides the view.
        if (TextUtils.isEmpty(item.userInfo.countryImg)) {
            ivCountry.setVisibility(View.GONE);
        } else {
            ivCountry.setVisibility(View.VISIBLE);
            ILFactory.getLoader().loadNet(
                    ivCountry, item.userInfo.countryImg, ILoader.Options.defaultCenterOptions());
        }
        TextView tvNickName = helper.getView(R.id.tv_nickname);
        tvNickName.setText(item.userInfo.nickname);
        // Color is reapplied on every bind rather than once, matching the adapter-wide value.
        tvNickName.setTextColor(nickNameColor);
        //设置性别
        ChatViewHelper.setGenderIcon((ImageView) helper.getView(R.id.iv_gender), item.userInfo.gender);
        //点击
        helper.itemView.setOnClickListener(
                view -> ChatServiceProxy.showUserCard(mContext, String.valueOf(item.userInfo.userid)));
    }
}
