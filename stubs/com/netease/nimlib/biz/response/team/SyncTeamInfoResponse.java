// Stand-in for the NetEase IM SDK response SyncTeamInfoResponse (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.biz.response.team;

public class SyncTeamInfoResponse extends com.netease.nimlib.biz.response.RawBodyResponse {

    private java.util.List<com.netease.nimlib.push.packet.property.PushPacket> teams;

    public java.util.List<com.netease.nimlib.push.packet.property.PushPacket> getTeams() {
        return teams;
    }

    private long timeTag;

    public long getTimeTag() {
        return timeTag;
    }
}
