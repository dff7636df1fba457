// Stand-in for the NetEase IM SDK class com.netease.nimlib.friend.FriendRecord (not served).
package com.netease.nimlib.friend;

public class FriendRecord extends com.netease.nimlib.sdk.friend.model.Friend {

    public static com.netease.nimlib.friend.FriendRecord fromPacket(com.netease.nimlib.push.packet.property.PushPacket pushPacket) {
        return null;
    }

    private java.lang.String account;

    public java.lang.String getAccount() {
        return account;
    }

    private java.lang.String alias;

    public java.lang.String getAlias() {
        return alias;
    }

    private int friendType;

    public int getFriendType() {
        return friendType;
    }

    private int relationType;

    public int getRelationType() {
        return relationType;
    }

    public com.netease.nimlib.v2.friend.application.FriendImpl toV2Friend() {
        return null;
    }
}
