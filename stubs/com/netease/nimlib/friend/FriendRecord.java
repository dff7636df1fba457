// Stand-in for the NetEase IM SDK class com.netease.nimlib.friend.FriendRecord (not served): a friend as the server
// sends it, read with the friend tags the SDK copy writes (FriendServiceImpl.setFriendInfo: 4 account, 8 alias,
// 10 server extension). The friend and relation types have no tag in the copy, so they stay 0.
package com.netease.nimlib.friend;

public class FriendRecord extends com.netease.nimlib.sdk.friend.model.Friend {

    public static com.netease.nimlib.friend.FriendRecord fromPacket(com.netease.nimlib.push.packet.property.PushPacket pushPacket) {
        FriendRecord record = new FriendRecord();
        record.account = pushPacket.getString(4);
        record.alias = pushPacket.getString(8);
        record.serverExtension = pushPacket.getString(10);
        return record;
    }

    /** A friend added on this side: a friend both ways (friend and relation type 1). */
    static FriendRecord of(String account, String alias) {
        FriendRecord record = new FriendRecord();
        record.account = account;
        record.alias = alias;
        record.friendType = 1;
        record.relationType = 1;
        return record;
    }

    private java.lang.String account;

    public java.lang.String getAccount() {
        return account;
    }

    private java.lang.String alias;

    public java.lang.String getAlias() {
        return alias;
    }

    private java.lang.String serverExtension;

    private int friendType;

    public int getFriendType() {
        return friendType;
    }

    private int relationType;

    public int getRelationType() {
        return relationType;
    }

    public com.netease.nimlib.v2.friend.application.FriendImpl toV2Friend() {
        com.netease.nimlib.v2.friend.application.FriendImpl friend = new com.netease.nimlib.v2.friend.application.FriendImpl(account);
        friend.setAlias(alias);
        friend.setServerExtension(serverExtension);
        return friend;
    }
}
