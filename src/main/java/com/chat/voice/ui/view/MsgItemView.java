/*
 * Renders one row of a message list, either an existing friend or a pending friend request, chosen
 * on each call to bind. The constructor inflates the layout and sets the request-mode defaults.
 * bind then switches colours, visible sections and click handlers for the given mode. Accept and
 * decline taps pass the request's type and id to the DealFriendListener, which must be set
 * beforehand. A tap on a friend row clears the IM unread count for that user and opens a private
 * chat.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.bean.UserBean;
import com.chat.common.helper.ChatServiceProxy;
import com.chat.voice.R;
import com.chat.voice.databinding.ViewMsgItemBinding;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import app.util.ShapeDrawables;

import app.chat.game.DeepLinkRouter;

public class MsgItemView extends LinearLayout {


    private final ViewMsgItemBinding binding;
    /**
     * Null until setOnDealFriendListener is called; while it is null, accept and decline taps do
     * nothing.
     */
    private DealFriendListener dealListener;

    private final Context context;

    public MsgItemView(Context context) {
        this(context, null, 0);
    }

    public MsgItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Passing this as the root attaches the inflated layout to this view, so the binding wraps
        // this view's own children.
        binding = ViewMsgItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_msg_item, this));
        binding.flHeadBg.setBackgroundResource(0);
        binding.tvNicknameFriend.setTextColor(0xff333333);
        binding.unreadTip.setBackground(ShapeDrawables.solidOval(Color.parseColor("#FF6867")));
        binding.tvUnreadTip.setBackground(ShapeDrawables.solidOval(Color.parseColor("#FF6867")));
        binding.tvUnreadTip.setVisibility(GONE);
        // The helper can be null, and then the nickname keeps its default text direction.
        if (LanguageChangeHelper.getHelper() != null) {
            LanguageChangeHelper.getHelper().setTextDirection(binding.tvNicknameFriend);
        }
    }

    private void refuseFriend(UserBean bean, View v) {
        if (dealListener != null && bean != null) {
            // dealType 2 marks a refusal; agreeFriend sends 1 for the same request.
            dealListener.onDealFriend(bean.getApplyType(), bean.getApplyId(), 2);
        }
    }

    private void agreeFriend(UserBean bean, View v) {
        if (dealListener != null && bean != null) {
            dealListener.onDealFriend(bean.getApplyType(), bean.getApplyId(), 1);
        }
    }

    private void openChat(UserBean bean, View v) {
        // The unread dot is hidden before the null check, so it disappears even when there is no
        // user to open.
        binding.unreadTip.setVisibility(View.GONE);
        if (bean != null && bean.userInfo != null) {
            // The unread count is cleared for the peer-to-peer session keyed by the user id as a
            // decimal string, before the chat screen opens.
            NIMClient.getService(MsgService.class).clearUnreadCount(String.valueOf(bean.userInfo.userid), SessionTypeEnum.P2P);
            DeepLinkRouter.openPrivateChat(context, String.valueOf(bean.userInfo.userid));
        }
    }

    private void openUserInfo(UserBean bean, View v) {
        // Only reached from the avatar listener, which bind installs only when bean and userInfo
        // are both non-null.
        ChatServiceProxy.showUserCard(context, "" + bean.userInfo.userid);
    }

    public void bind(boolean isFriend, UserBean bean) {
        // Both action listeners are rebound on every call so they capture the current bean, even
        // in friend mode where their container is hidden.
        binding.tvRefuseFriend.setOnClickListener(v -> refuseFriend(bean, v));
        binding.tvAgreeFriend.setOnClickListener(v -> agreeFriend(bean, v));
        if (isFriend) {
            binding.tvNicknameFriend.setTextColor(Color.parseColor("#6699FF"));
            binding.llFriendAction.setVisibility(GONE);
            binding.tvFriendTime.setVisibility(VISIBLE);
            if (bean != null && bean.userInfo != null) {
                binding.tvNicknameFriend.setText(bean.userInfo.nickname);
                // Friend rows show no message preview, so any text left over from a request row is
                // cleared.
                binding.tvFriendContent.setText("");
            }
            // The row-level click is set only in friend mode and cleared in request mode, so a
            // recycled request row drops any earlier chat listener.
            setOnClickListener(v -> openChat(bean, v));
        } else {
            setOnClickListener(null);
            binding.tvNicknameFriend.setTextColor(0xff333333);
            binding.llFriendAction.setVisibility(VISIBLE);
            binding.tvFriendTime.setVisibility(GONE);
            if (bean != null) {
                binding.tvFriendContent.setText(bean.txt);
                if (bean.userInfo != null) {
                    binding.tvNicknameFriend.setText(bean.userInfo.nickname);
                }
            }
        }

        // When userInfo is null, the avatar image and its click listener stay as a previous bind
        // left them.
        if (bean != null && bean.userInfo != null) {
            ILFactory.getLoader().loadCircle(bean.userInfo.avatar, binding.ivMsgHead);
            binding.ivMsgHead.setOnClickListener(it -> openUserInfo(bean, it));
        }
    }

    public void setOnDealFriendListener(DealFriendListener listener) {
        this.dealListener = listener;
    }

    public interface DealFriendListener {
        void onDealFriend(int applyType, String applyId, int dealType);
    }

}
