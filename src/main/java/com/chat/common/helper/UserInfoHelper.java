package com.chat.common.helper;

import com.chat.common.bean.UserInfoBean;

import app.session.SessionManager;

/**
 * The logged-in user's name and avatar, empty when nobody is logged in.
 */
public class UserInfoHelper {

    public static String getNickname() {
        UserInfoBean user = SessionManager.getInstance().getUserInfo();
        return user == null || user.nickname == null ? "" : user.nickname;
    }

    public static String getAvatar() {
        UserInfoBean user = SessionManager.getInstance().getUserInfo();
        return user == null || user.avatar == null ? "" : user.avatar;
    }
}
