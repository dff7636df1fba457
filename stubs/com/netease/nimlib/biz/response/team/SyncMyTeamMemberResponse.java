// Stand-in for the NetEase IM SDK response SyncMyTeamMemberResponse (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.biz.response.team;

public class SyncMyTeamMemberResponse extends com.netease.nimlib.biz.response.RawBodyResponse {

    private java.util.List<com.netease.nimlib.push.packet.property.PushPacket> members;

    public java.util.List<com.netease.nimlib.push.packet.property.PushPacket> getMembers() {
        return members;
    }

    private long timeTag;

    public long getTimeTag() {
        return timeTag;
    }
}
