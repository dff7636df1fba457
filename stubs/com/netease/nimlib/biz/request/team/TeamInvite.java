// Stand-in for the NetEase IM SDK request TeamInvite (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.v2.flags.ByteCodeSelector;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuilder;

public class TeamInvite extends com.netease.nimlib.biz.request2.BizRequest {

    private java.util.List<java.lang.String> accountIds;

    public void setAccountIds(java.util.List<java.lang.String> list) {
        this.accountIds = list;
    }

    private java.lang.String postscript;

    public void setPostscript(java.lang.String text) {
        this.postscript = text;
    }

    private java.lang.String serverExtension;

    public void setServerExtension(java.lang.String text) {
        this.serverExtension = text;
    }

    private java.lang.String teamId;

    public void setTeamId(java.lang.String text) {
        this.teamId = text;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode31Or8(isFromV2());
    }

    @Override
    public byte getCommandId() {
        return 107;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket property = new PushPacket();
        property.put(1, postscript);
        property.put(2, serverExtension);
        property.put(3, teamId);
        buffer.put(property);
        PacketBuilder.putStringList(buffer, accountIds);
        return buffer;
    }
}
