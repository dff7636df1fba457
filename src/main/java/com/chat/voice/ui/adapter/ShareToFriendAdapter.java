/*
 * Binds each friend entry to a row showing the user's level, avatar, name, gender, medals and
 * country flag, plus a share button. The adapter keeps no share state of its own: it asks the
 * ShareCallback passed to the constructor whether an item is already shared, both when drawing the
 * button and again when it is tapped. A tap on the avatar opens a user home-page dialog, built
 * from the row's context cast to an Activity.
 */
package com.chat.voice.ui.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.adapter.BaseRvAdapter;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.helper.ChatViewHelper;
import com.chat.voice.databinding.ItemShareToFriendBinding;
import com.chat.voice.dialog.HomePageDialog;

public class ShareToFriendAdapter extends BaseRvAdapter<ItemShareToFriendBinding, ListItemBean, ShareToFriendAdapter.ViewHolder> {
    /**
     * Holds all share state for this adapter; every "already shared" decision and every share
     * action goes through it.
     */
    private final ShareCallback shareCallback;

    public ShareToFriendAdapter(Context context, @NonNull ShareCallback shareCallback) {
        super(context);
        this.shareCallback = shareCallback;
    }

    public class ViewHolder extends BaseRvAdapter.BaseViewHolder<ItemShareToFriendBinding, ListItemBean> {

        public ViewHolder(ItemShareToFriendBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void setData(ListItemBean listItemBean, int position) {

            // userInfo is dereferenced below with no null check, so each bound ListItemBean must
            // carry a user.
            final UserInfoBean userInfo = listItemBean.userInfo;
            viewBinding.levelView.setLevel(userInfo);//等级

            ILFactory.getLoader().loadCircle(userInfo.avatar, viewBinding.ivMemberHead);//头像
            // The root view's context is cast to Activity, so the list must be shown in an
            // Activity or the tap throws ClassCastException.
            viewBinding.ivMemberHead.setOnClickListener(view -> new HomePageDialog((Activity) viewBinding.getRoot().getContext()).showUserId(userInfo.userid));
            viewBinding.tvMemberName.setText(userInfo.nickname);//名字

            ChatViewHelper.setGenderIcon(viewBinding.ivMemberGender, userInfo.gender);//性别

            ChatViewHelper.showImageList(userInfo.getShowMedals(), viewBinding.llMedals,false);//勋章

            ILFactory.getLoader().loadNet(viewBinding.ivCountry, userInfo.countryImg, ILoader.Options.defaultCenterOptions());//国旗

            // Both branches set background, text colour and text together, so a recycled row never
            // keeps the look of the other state.
            if (shareCallback.isShared(listItemBean)) {
                viewBinding.tvShare.setBackgroundResource(R.drawable.shape_gray_button);
                viewBinding.tvShare.setTextColor(viewBinding.tvShare.getResources().getColor(R.color.color_999999));
                viewBinding.tvShare.setText(viewBinding.tvShare.getResources().getString(R.string.HIMME_TRANSLATE_APP_1503));
            } else {
                viewBinding.tvShare.setBackgroundResource(R.drawable.shape_theme_button);
                viewBinding.tvShare.setTextColor(viewBinding.tvShare.getResources().getColor(R.color.white));
                viewBinding.tvShare.setText(viewBinding.tvShare.getResources().getString(R.string.HIMME_TRANSLATE_APP_209));
            }

            viewBinding.tvShare.setOnClickListener(v -> {
                // The state is checked again at tap time because it may have changed since the row
                // was bound; no refresh happens here, so onShare must update whatever isShared
                // reads if the button is to change.
                if (!shareCallback.isShared(listItemBean)) {//没有分享了才能点
                    shareCallback.onShare(listItemBean);
                }
            });
        }
    }

    /**
     * isShared must answer for any item at bind and at tap time; onShare is only reached for items
     * it reports as not shared.
     */
    public interface ShareCallback {
        void onShare(ListItemBean listItemBean);

        boolean isShared(ListItemBean listItemBean);
    }
}
