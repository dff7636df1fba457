// Stand-in for the NetEase IM SDK class com.netease.nimlib.user.UserInfoDBHelper (not served).
package com.netease.nimlib.user;

public class UserInfoDBHelper {

    public static java.util.Map<java.lang.String,java.lang.Long> getUpdateTimeTags(java.util.Set<java.lang.String> set) {
        return null;
    }

    public static com.netease.nimlib.user.UserInfo queryUserInfo(Object obj) {
        return null;
    }

    public static java.util.Map<java.lang.String,com.netease.nimlib.user.UserInfo> queryUserInfoMapByAccountsWithNull(java.util.Set<java.lang.String> set) {
        return null;
    }

    public static java.util.List<com.netease.nimlib.user.UserInfoEntity> searchUinfo(java.lang.String text, boolean enabled, boolean enabled2, boolean enabled3) {
        return null;
    }

    public static void updateTimeTag(java.lang.String text, java.lang.Object obj) {
    }
}
