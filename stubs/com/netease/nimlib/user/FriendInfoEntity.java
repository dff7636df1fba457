// Stand-in for the NetEase IM SDK class com.netease.nimlib.user.FriendInfoEntity (not served).
package com.netease.nimlib.user;

public class FriendInfoEntity {

    public Object toFriend() {
        return null;
    }

    public static com.netease.nimlib.user.FriendInfoEntity fromPacket(java.lang.Object obj) {
        return null;
    }
}
