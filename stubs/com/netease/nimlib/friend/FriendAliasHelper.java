// Stand-in for the NetEase IM SDK class com.netease.nimlib.friend.FriendAliasHelper (not served): a friend's alias
// as the local friend table (FriendDBHelper) holds it; the alias key is that alias, before a change.
package com.netease.nimlib.friend;

public class FriendAliasHelper {

    public static java.lang.String getAlias(java.lang.String text) {
        FriendRecord friend = FriendDBHelper.queryMyFriend(text);
        return friend == null ? null : friend.getAlias();
    }

    public static java.lang.String toAliasKey(java.lang.String text) {
        return getAlias(text);
    }
}
