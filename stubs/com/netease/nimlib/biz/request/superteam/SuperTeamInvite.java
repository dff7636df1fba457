// Stand-in for the NetEase IM SDK request SuperTeamInvite (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.biz.request.superteam;

import com.netease.nimlib.v2.flags.ByteCodeSelector;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuilder;

public class SuperTeamInvite extends com.netease.nimlib.biz.request2.BizRequest {

    private java.util.List<java.lang.String> accountIds;

    public void setAccountIds(java.util.List<java.lang.String> list) {
        this.accountIds = list;
    }

    private java.lang.String postscript;

    public void setPostscript(java.lang.String text) {
        this.postscript = text;
    }

    private java.lang.String teamId;

    public void setTeamId(java.lang.String text) {
        this.teamId = text;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode32Or21(isFromV2());
    }

    @Override
    public byte getCommandId() {
        return 105;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket property = new PushPacket();
        property.put(1, postscript);
        property.put(2, teamId);
        buffer.put(property);
        PacketBuilder.putStringList(buffer, accountIds);
        return buffer;
    }
}
