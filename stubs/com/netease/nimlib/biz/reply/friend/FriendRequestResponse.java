// Stand-in for the NetEase IM SDK response FriendRequestResponse (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.biz.reply.friend;

public class FriendRequestResponse extends com.netease.nimlib.biz.response.RawBodyResponse {

    private java.lang.String account;

    public java.lang.String getAccount() {
        return account;
    }

    private com.netease.nimlib.push.packet.property.PushPacket extraPacket;

    public com.netease.nimlib.push.packet.property.PushPacket getExtraPacket() {
        return extraPacket;
    }

    private java.lang.String message;

    public java.lang.String getMessage() {
        return message;
    }

    private com.netease.nimlib.push.packet.Packet packet;

    public com.netease.nimlib.push.packet.Packet getPacket() {
        return packet;
    }

    private int status;

    public int getStatus() {
        return status;
    }
}
