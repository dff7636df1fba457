// Stand-in for the NetEase IM SDK class com.netease.nimlib.user.UserInfoDBHelper (not served): the local user table is
// not kept in-process, so no user is found locally and callers go to the server for them.
package com.netease.nimlib.user;

public class UserInfoDBHelper {

    public static java.util.Map<java.lang.String,java.lang.Long> getUpdateTimeTags(java.util.Set<java.lang.String> set) {
        return new java.util.HashMap<>();
    }

    public static com.netease.nimlib.user.UserInfo queryUserInfo(java.lang.String account) {
        return null;
    }

    public static java.util.List<com.netease.nimlib.user.UserInfoEntity> queryUserInfo(java.util.List<java.lang.String> accounts) {
        return new java.util.ArrayList<>();
    }

    public static java.util.Map<java.lang.String,com.netease.nimlib.user.UserInfo> queryUserInfoMapByAccountsWithNull(java.util.Set<java.lang.String> set) {
        java.util.Map<java.lang.String,com.netease.nimlib.user.UserInfo> map = new java.util.HashMap<>();
        if (set != null) {
            for (java.lang.String account : set) {
                map.put(account, null);
            }
        }
        return map;
    }

    public static java.util.List<com.netease.nimlib.user.UserInfoEntity> searchUinfo(java.lang.String text, boolean enabled, boolean enabled2, boolean enabled3) {
        return new java.util.ArrayList<>();
    }

    public static void updateTimeTag(java.lang.String text, java.lang.Object obj) {
    }
}
