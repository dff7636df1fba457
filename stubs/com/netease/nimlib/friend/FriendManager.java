// Stand-in for the NetEase IM SDK class com.netease.nimlib.friend.FriendManager (not served).
package com.netease.nimlib.friend;

public class FriendManager {

    public static void removeFriend(java.lang.String text) {
    }

    public static void addFriend(java.lang.String text, java.lang.String text1, boolean enabled) {
    }

    public static void updateFriendInfo(java.lang.Object obj, boolean enabled) {
    }

    public static void deleteFriend(java.lang.String text, long value, boolean enabled) {
    }
}
