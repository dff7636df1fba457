// Stand-in for the NetEase IM SDK class com.netease.nimlib.user.FriendInfoEntity (not served): a friend entry as
// the server sends it, kept as its property map.
package com.netease.nimlib.user;

public class FriendInfoEntity {

    private final com.netease.nimlib.push.packet.property.PushPacket packet;

    private FriendInfoEntity(com.netease.nimlib.push.packet.property.PushPacket packet) {
        this.packet = packet;
    }

    public com.netease.nimlib.push.packet.property.PushPacket getPacket() {
        return packet;
    }

    /** The friend to save and announce: this entry's property map. */
    public Object toFriend() {
        return packet;
    }

    public static com.netease.nimlib.user.FriendInfoEntity fromPacket(java.lang.Object obj) {
        return obj instanceof com.netease.nimlib.push.packet.property.PushPacket ? new FriendInfoEntity((com.netease.nimlib.push.packet.property.PushPacket) obj) : null;
    }
}
