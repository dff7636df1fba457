// Stand-in for the NetEase IM UIKit (not served): UIKit entry point over the in-process IM (NIMClient, NimServer):
// login, the account on screen, opening P2P and team chats, names and avatars.
package com.netease.nim.uikit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.custom.DefalutUserInfoProvider;
import com.netease.nim.uikit.session.activity.BaseMessageActivity;
import com.netease.nim.uikit.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

import java.util.HashMap;
import java.util.Map;

public class NimUIKit {
    private static final UserInfoProvider userInfoProvider = new DefalutUserInfoProvider();
    private static String account;
    private static final Map<Class<?>, Class<? extends MsgViewHolderBase>> msgItemViewHolders = new HashMap<>();

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attachment, Class<? extends MsgViewHolderBase> viewHolder) {
        msgItemViewHolders.put(attachment, viewHolder);
    }

    public static Class<? extends MsgViewHolderBase> getMsgItemViewHolder(Class<?> attachment) {
        return msgItemViewHolders.get(attachment);
    }

    public static void init(Context context) {
        // Only the screen metrics are set up here; the UIKit's own init also keeps the application
        // context and sets up its caches.
        ScreenUtil.init(context);
    }

    public static void setAccount(String account) {
        NimUIKit.account = account;
    }

    public static String getAccount() {
        return account;
    }

    /** Logs in to the IM; on success the account becomes the UIKit's. */
    public static void doLogin(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        NIMClient.getService(AuthService.class).login(loginInfo).setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo result) {
                setAccount(result.getAccount());
                callback.onSuccess(result);
            }

            @Override
            public void onFailed(int code) {
                callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onException(exception);
            }
        });
    }

    public static void startP2PSession(Context context, String account) {
        startSession(context, P2PMessageActivity.class, account);
    }

    public static void startTeamSession(Context context, String tid) {
        startSession(context, TeamMessageActivity.class, tid);
    }

    private static void startSession(Context context, Class<? extends BaseMessageActivity> screen, String sessionId) {
        Intent intent = new Intent(context, screen).putExtra(BaseMessageActivity.EXTRA_ACCOUNT, sessionId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static void loadBuddyAvatar(String account, ImageView imageView) {
        Glide.with(imageView).load(userInfoProvider.getUserInfo(account).getAvatar()).circleCrop().into(imageView);
    }
}
