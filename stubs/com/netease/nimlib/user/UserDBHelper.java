// Stand-in for the NetEase IM SDK class com.netease.nimlib.user.UserDBHelper (not served): the local black list and
// P2P mute list, kept in memory for the process; the black list follows the saved special tags (the tags carry no
// mute flag, so the mute list stays as it is).
package com.netease.nimlib.user;

public class UserDBHelper {

    private static final java.util.ArrayList<java.lang.String> blackList = new java.util.ArrayList<>();

    public static synchronized java.util.ArrayList<java.lang.String> getBlackList() {
        return new java.util.ArrayList<>(blackList);
    }

    private static final java.util.ArrayList<java.lang.String> muteList = new java.util.ArrayList<>();

    public static synchronized java.util.ArrayList<java.lang.String> getMuteList() {
        return new java.util.ArrayList<>(muteList);
    }

    public static synchronized java.util.Map<java.lang.String,java.lang.Boolean> queryBlackMapByAccounts(java.util.List<java.lang.String> list) {
        java.util.Map<java.lang.String,java.lang.Boolean> map = new java.util.HashMap<>();
        for (String account : list) {
            map.put(account, blackList.contains(account));
        }
        return map;
    }

    public static synchronized void saveUserSpecialTags(java.util.List<com.netease.nimlib.user.UserSpecialTag> list) {
        for (UserSpecialTag tag : list) {
            blackList.remove(tag.getAccount());
            if (tag.isBlack()) {
                blackList.add(tag.getAccount());
            }
        }
    }
}
