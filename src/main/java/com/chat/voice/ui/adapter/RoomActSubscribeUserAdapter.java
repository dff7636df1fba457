/*
 * Lists the users who subscribed to an activity. Each row shows the user's level, a round avatar,
 * nickname, gender icon, medals, country flag and subscription time. Tapping the avatar opens the
 * user's home page dialog.
 */
package com.chat.voice.ui.adapter;

import android.app.Activity;
import android.content.Context;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseRvAdapter;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.databinding.ItemRoomActSubscribeUserBinding;
import com.chat.voice.dialog.HomePageDialog;

import app.util.AppUtils;

public class RoomActSubscribeUserAdapter extends BaseRvAdapter<ItemRoomActSubscribeUserBinding, UserInfoBean, RoomActSubscribeUserAdapter.ViewHolder> {

    public RoomActSubscribeUserAdapter(Context context) {
        super(context);
    }

    public static class ViewHolder extends BaseRvAdapter.BaseViewHolder<ItemRoomActSubscribeUserBinding, UserInfoBean> {

        public ViewHolder(ItemRoomActSubscribeUserBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void setData(UserInfoBean data, int position) {
            viewBinding.levelView.setLevel(data);
            ILFactory.getLoader().loadCircle(data.avatar, viewBinding.ivMemberHead);
            viewBinding.ivMemberHead.setOnClickListener(v -> {
                // The cast needs the row's context to be an Activity. This adapter calls
                // showUserId with the raw userid, not the string variant used by the other
                // adapters.
                HomePageDialog homePageDialog = new HomePageDialog((Activity) viewBinding.getRoot().getContext());
                homePageDialog.showUserId(data.userid);
            });
            viewBinding.tvMemberName.setText(data.nickname);
            ChatViewHelper.setGenderIcon(viewBinding.ivMemberGender, data.gender);
            // getShowMedals supplies the images that showImageList places into llMedals.
            ChatViewHelper.showImageList(data.getShowMedals(), viewBinding.llMedals, false);
            ILFactory.getLoader().loadNet(viewBinding.ivCountry, data.countryImg, ILoader.Options.defaultCenterOptions());
            // subscribeAt is multiplied by 1000L into milliseconds for formatMonthDayTime. The
            // long literal keeps the product from overflowing even when the field is an int.
            viewBinding.tvSubTime.setText(AppUtils.formatMonthDayTime(data.subscribeAt * 1000L));
        }
    }
}
