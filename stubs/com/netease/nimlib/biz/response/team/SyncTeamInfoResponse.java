// Stand-in for the NetEase IM SDK response SyncTeamInfoResponse (not served): the body is kept as received and read as a sync
// reply, a count of properties, that many properties, then the time tag (the layout of PropertiesTimetagResponse).
package com.netease.nimlib.biz.response.team;

public class SyncTeamInfoResponse extends com.netease.nimlib.biz.response.RawBodyResponse {

    private java.util.List<com.netease.nimlib.push.packet.property.PushPacket> teams = new java.util.ArrayList<>();

    private long timeTag;

    @Override
    public com.netease.nimlib.push.packet.pack.WrappedPacketBuffer decode(com.netease.nimlib.push.packet.pack.WrappedPacketBuffer buffer) throws Exception {
        super.decode(buffer);
        com.netease.nimlib.push.packet.pack.WrappedPacketBuffer body = new com.netease.nimlib.push.packet.pack.WrappedPacketBuffer(getBody());
        if (body.available() > 0) {
            int size = body.readInt();
            for (int i = 0; i < size; i++) {
                teams.add(com.netease.nimlib.push.packet.codec.PacketCodec.readProperty(body));
            }
            timeTag = body.readLong();
        }
        return null;
    }

    public java.util.List<com.netease.nimlib.push.packet.property.PushPacket> getTeams() {
        return teams;
    }

    public long getTimeTag() {
        return timeTag;
    }
}
