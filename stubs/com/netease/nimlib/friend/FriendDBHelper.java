// Stand-in for the NetEase IM SDK class com.netease.nimlib.friend.FriendDBHelper (not served).
package com.netease.nimlib.friend;

public class FriendDBHelper {

    private static java.util.ArrayList<com.netease.nimlib.friend.FriendRecord> friends;

    public static java.util.ArrayList<com.netease.nimlib.friend.FriendRecord> getFriends() {
        return friends;
    }

    public static java.util.List<com.netease.nimlib.friend.FriendRecord> queryFriendsBatch(java.util.List<java.lang.String> list) {
        return null;
    }

    public static com.netease.nimlib.friend.FriendRecord queryMyFriend(java.lang.String text) {
        return null;
    }

    public static void saveFriends(java.util.List<com.netease.nimlib.friend.FriendRecord> list) {
    }

    public static void saveFriendsV2(java.util.List<com.netease.nimlib.friend.FriendRecord> list) {
    }

    public static java.util.List<com.netease.nimlib.friend.FriendRecord> searchFriends(java.lang.String text, boolean enabled, boolean enabled2) {
        return null;
    }
}
