// Stand-in for the NetEase IM SDK class com.netease.nimlib.user.UserMuteHelper (not served): saves user profiles in
// the local user table (UserInfoDBHelper), applies profile updates there, and answers P2P mute from the local mute list
// (UserDBHelper). Fetching users from the server, the flag/mute updates and the friend property update, whose fields
// carry no clear meaning here, do nothing.
package com.netease.nimlib.user;

public class UserMuteHelper {

    public static boolean isMuted(java.lang.String text) {
        return UserDBHelper.getMuteList().contains(text);
    }

    public static boolean isNeedMessageNotify(java.lang.String text) {
        return !isMuted(text);
    }

    public static void saveUserInfo(com.netease.nimlib.user.UserInfoEntity userInfoEntity) {
        UserInfoDBHelper.save(userInfoEntity);
    }

    public static void saveUserInfoList(java.util.List<com.netease.nimlib.user.UserInfoEntity> list, boolean enabled) {
        for (UserInfoEntity entity : list) {
            saveUserInfo(entity);
        }
    }

    public static void fetchUsers(Object obj, java.lang.Object obj1, boolean enabled, java.util.List<com.netease.nimlib.user.UserInfoEntity> list, java.util.List<java.lang.String> list4) {
    }

    public static void updateMute(java.lang.Object obj, java.lang.Object obj1) {
    }

    public static void updateUnmute(java.lang.Object obj, java.lang.Object obj1) {
    }

    /** Applies a profile packet to the stored user (its account tag 1, else the current account), with the time tag given. */
    public static void updateUserInfo(java.lang.Object obj, Object obj1) {
        if (obj instanceof com.netease.nimlib.push.packet.property.PushPacket) {
            com.netease.nimlib.push.packet.property.PushPacket packet = (com.netease.nimlib.push.packet.property.PushPacket) obj;
            String account = packet.has(1) ? packet.getString(1) : com.netease.nimlib.Account.getAccount();
            if (account != null) {
                UserInfoDBHelper.update(account, packet, obj1 instanceof Long ? (Long) obj1 : null);
            }
        }
    }

    public static void updateFriendInfo(com.netease.nimlib.push.packet.property.PushPacket pushPacket) {
    }
}
