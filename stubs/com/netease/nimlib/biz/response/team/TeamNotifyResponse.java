// Stand-in for the NetEase IM SDK response TeamNotifyResponse (not served): the body is kept as received and read as
// the one property of the team it tells of.
package com.netease.nimlib.biz.response.team;

public class TeamNotifyResponse extends com.netease.nimlib.biz.response.RawBodyResponse {

    private com.netease.nimlib.team.TeamImpl teamInfo;

    @Override
    public com.netease.nimlib.push.packet.pack.WrappedPacketBuffer decode(com.netease.nimlib.push.packet.pack.WrappedPacketBuffer buffer) throws Exception {
        super.decode(buffer);
        com.netease.nimlib.push.packet.pack.WrappedPacketBuffer body = new com.netease.nimlib.push.packet.pack.WrappedPacketBuffer(getBody());
        if (body.available() > 0) {
            teamInfo = com.netease.nimlib.team.TeamImpl.fromProperty(com.netease.nimlib.push.packet.codec.PacketCodec.readProperty(body));
        }
        return null;
    }

    public com.netease.nimlib.team.TeamImpl getTeamInfo() {
        return teamInfo;
    }
}
