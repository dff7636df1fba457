// Stand-in for the NetEase IM SDK response FriendResponse (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.biz.reply.friend;

public class FriendResponse extends com.netease.nimlib.biz.response.RawBodyResponse {

    private int errorCode;

    public int getErrorCode() {
        return errorCode;
    }

    private com.netease.nimlib.push.packet.Packet packet;

    public com.netease.nimlib.push.packet.Packet getPacket() {
        return packet;
    }

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
