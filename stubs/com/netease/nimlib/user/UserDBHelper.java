// Stand-in for the NetEase IM SDK class com.netease.nimlib.user.UserDBHelper (not served).
package com.netease.nimlib.user;

public class UserDBHelper {

    private static java.util.ArrayList<java.lang.String> blackList;

    public static java.util.ArrayList<java.lang.String> getBlackList() {
        return blackList;
    }

    private static java.util.ArrayList<java.lang.String> muteList;

    public static java.util.ArrayList<java.lang.String> getMuteList() {
        return muteList;
    }

    public static java.util.Map<java.lang.String,java.lang.Boolean> queryBlackMapByAccounts(java.util.List<java.lang.String> list) {
        return null;
    }

    public static void saveUserSpecialTags(java.util.List<com.netease.nimlib.user.UserSpecialTag> list) {
    }
}
