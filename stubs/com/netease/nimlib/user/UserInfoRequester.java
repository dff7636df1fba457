// Stand-in for the NetEase IM SDK class com.netease.nimlib.user.UserInfoRequester (not served).
package com.netease.nimlib.user;

public class UserInfoRequester {

    public static void fetchUserInfos(java.util.List<java.lang.String> list, com.netease.nimlib.sdk.RequestCallbackWrapper<java.util.ArrayList<com.netease.nimlib.user.UserInfo>> requestCallbackWrapper) {
    }
}
