/*
 * Shows a read-only list of activity users, each with a rounded avatar, a nickname and a role
 * label tinted with the role's colour. Tapping a row opens that user's home page dialog by id
 * string.
 */
package com.chat.voice.ui.adapter;

import android.app.Activity;
import android.content.Context;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.adapter.BaseRvAdapter;
import com.chat.common.bean.RoomActUserBean;
import com.chat.voice.databinding.ItemRoomActDetailUserBinding;
import com.chat.voice.dialog.HomePageDialog;

public class RoomActDetailUserAdapter extends BaseRvAdapter<ItemRoomActDetailUserBinding, RoomActUserBean, RoomActDetailUserAdapter.ViewHolder> {

    public RoomActDetailUserAdapter(Context context) {
        super(context);
    }

    public static class ViewHolder extends BaseRvAdapter.BaseViewHolder<ItemRoomActDetailUserBinding, RoomActUserBean> {

        public ViewHolder(ItemRoomActDetailUserBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void setData(RoomActUserBean data, int position) {
            ILFactory.getLoader().loadCorner(data.avatar, viewBinding.ivAdminAvatar, 360);
            viewBinding.getRoot().setOnClickListener(v -> {
                // The cast needs the row's context to be an Activity, because HomePageDialog is
                // built from one.
                HomePageDialog homePageDialog = new HomePageDialog((Activity) viewBinding.getRoot().getContext());
                homePageDialog.showUserIdString(data.userid);
            });
            // getRoleName gives a string resource id, so setText resolves it, and getRoleColor
            // fills the label's background.
            viewBinding.tvAdminType.setText(data.getRoleName());
            viewBinding.rbllAdminType.setContentColor(data.getRoleColor());
            viewBinding.tvAdminName.setText(data.nickname);
        }
    }
}
