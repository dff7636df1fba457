/*
 * Binds online room users through BaseQuickAdapter with item_online_user rows. Avatar, name,
 * gender icon, level and medals come from userInfo, and the role label comes from roleInfo.
 * Tapping the avatar passes the user's id to RoomManager.onUserClick.
 */
package com.chat.voice.ui.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.ListItemBean;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.view.LevelView;
import com.chat.voice.R;

import java.util.List;

import app.chat.game.RoomManager;

public class OnlineUserAdapter extends BaseQuickAdapter<ListItemBean, BaseViewHolder> {
    public OnlineUserAdapter(@Nullable List<ListItemBean> data) {
        super(R.layout.item_online_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListItemBean item) {
        ImageView ivAvatar = helper.getView(R.id.iv_head);
        LinearLayout llLevelLayout = helper.getView(R.id.ll_medals);
        LevelView levelView = helper.getView(R.id.level_view);
        // When userInfo is null these views are not touched, so a reused row keeps whatever it
        // showed last.
        if (item.userInfo != null) {
            ILFactory.getLoader().loadCircle(item.userInfo.avatar, ivAvatar);
            helper.setText(R.id.tv_name, item.userInfo.nickname);
            ImageView ivGender = helper.getView(R.id.iv_gender);
            ChatViewHelper.setGenderIcon(ivGender, item.userInfo.gender);

            // item.userInfo is read again when the tap happens, not copied at bind time.
            ivAvatar.setOnClickListener(v -> RoomManager.getInstance().onUserClick(item.userInfo.userid));

            levelView.setLevel(item.userInfo);
            ChatViewHelper.showImageList(item.userInfo.getShowMedals(), llLevelLayout, false);
        }

        // The role label is filled only when roleInfo exists; otherwise tv_role keeps its earlier
        // content.
        if (item.roleInfo != null) {
            TextView tvRole = helper.getView(R.id.tv_role);
            item.roleInfo.setRoleInfo(tvRole);
        }
    }
}
