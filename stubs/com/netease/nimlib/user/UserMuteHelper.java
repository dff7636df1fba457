// Stand-in for the NetEase IM SDK class com.netease.nimlib.user.UserMuteHelper (not served).
package com.netease.nimlib.user;

public class UserMuteHelper {

    public static boolean isMuted(java.lang.String text) {
        return false;
    }

    public static boolean isNeedMessageNotify(java.lang.String text) {
        return false;
    }

    public static void saveUserInfo(com.netease.nimlib.user.UserInfoEntity userInfoEntity) {
    }

    public static void saveUserInfoList(java.util.List<com.netease.nimlib.user.UserInfoEntity> list, boolean enabled) {
    }

    public static void fetchUsers(Object obj, java.lang.Object obj1, boolean enabled, java.util.List<com.netease.nimlib.user.UserInfoEntity> list, java.util.List<java.lang.String> list4) {
    }

    public static void updateMute(java.lang.Object obj, java.lang.Object obj1) {
    }

    public static void updateUnmute(java.lang.Object obj, java.lang.Object obj1) {
    }

    public static void updateUserInfo(java.lang.Object obj, Object obj1) {
    }

    public static void updateFriendInfo(com.netease.nimlib.push.packet.property.PushPacket pushPacket) {
    }
}
