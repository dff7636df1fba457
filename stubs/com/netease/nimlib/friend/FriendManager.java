// Stand-in for the NetEase IM SDK class com.netease.nimlib.friend.FriendManager (not served): adds and removes friends
// in the local friend table (FriendDBHelper). A friend info update names only the account, so it changes nothing here.
package com.netease.nimlib.friend;

public class FriendManager {

    public static void removeFriend(java.lang.String text) {
        FriendDBHelper.deleteFriend(text);
    }

    /** A friend added both ways, with the given alias. */
    public static void addFriend(java.lang.String text, java.lang.String text1, boolean enabled) {
        FriendDBHelper.saveFriends(java.util.Collections.singletonList(FriendRecord.of(text, text1)));
    }

    public static void updateFriendInfo(java.lang.Object obj, boolean enabled) {
    }

    public static void deleteFriend(java.lang.String text, long value, boolean enabled) {
        FriendDBHelper.deleteFriend(text);
    }
}
