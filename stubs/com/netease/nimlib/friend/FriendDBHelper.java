// Stand-in for the NetEase IM SDK class com.netease.nimlib.friend.FriendDBHelper (not served): the SDK's local friend
// table, kept in memory for the process: friend records by account.
package com.netease.nimlib.friend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FriendDBHelper {

    private static final Map<String, FriendRecord> friends = new LinkedHashMap<>();

    public static synchronized java.util.ArrayList<com.netease.nimlib.friend.FriendRecord> getFriends() {
        return new ArrayList<>(friends.values());
    }

    public static synchronized java.util.List<com.netease.nimlib.friend.FriendRecord> queryFriendsBatch(java.util.List<java.lang.String> list) {
        List<FriendRecord> found = new ArrayList<>();
        for (String account : list) {
            if (friends.containsKey(account)) {
                found.add(friends.get(account));
            }
        }
        return found;
    }

    public static synchronized com.netease.nimlib.friend.FriendRecord queryMyFriend(java.lang.String text) {
        return friends.get(text);
    }

    public static synchronized void saveFriends(java.util.List<com.netease.nimlib.friend.FriendRecord> list) {
        for (FriendRecord record : list) {
            friends.put(record.getAccount(), record);
        }
    }

    public static void saveFriendsV2(java.util.List<com.netease.nimlib.friend.FriendRecord> list) {
        saveFriends(list);
    }

    static synchronized void deleteFriend(String account) {
        friends.remove(account);
    }

    /** Friends whose alias (with enabled) or account (with enabled2) contains the keyword, ignoring case. */
    public static synchronized java.util.List<com.netease.nimlib.friend.FriendRecord> searchFriends(java.lang.String text, boolean enabled, boolean enabled2) {
        List<FriendRecord> found = new ArrayList<>();
        String keyword = text == null ? "" : text.toLowerCase();
        for (FriendRecord record : friends.values()) {
            if ((enabled && record.getAlias() != null && record.getAlias().toLowerCase().contains(keyword))
                    || (enabled2 && record.getAccount() != null && record.getAccount().toLowerCase().contains(keyword))) {
                found.add(record);
            }
        }
        return found;
    }
}
