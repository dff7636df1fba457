// Stand-in for the NetEase IM SDK response TeamListResponse (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.biz.response.team;

public class TeamListResponse extends com.netease.nimlib.biz.response.RawBodyResponse {

    private java.util.List<com.netease.nimlib.push.packet.property.PushPacket> packets;

    public java.util.List<com.netease.nimlib.push.packet.property.PushPacket> getPackets() {
        return packets;
    }

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
