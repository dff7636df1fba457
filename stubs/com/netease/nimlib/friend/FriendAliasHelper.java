// Stand-in for the NetEase IM SDK class com.netease.nimlib.friend.FriendAliasHelper (not served).
package com.netease.nimlib.friend;

public class FriendAliasHelper {

    public static java.lang.String getAlias(java.lang.String text) {
        return null;
    }

    public static java.lang.String toAliasKey(java.lang.String text) {
        return null;
    }
}
