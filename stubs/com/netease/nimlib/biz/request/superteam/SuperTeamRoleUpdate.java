// Stand-in for the NetEase IM SDK request SuperTeamRoleUpdate (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.biz.request.superteam;

import com.netease.nimlib.v2.flags.ByteCodeSelector;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuilder;

public class SuperTeamRoleUpdate extends com.netease.nimlib.biz.request2.BizRequest {

    public SuperTeamRoleUpdate(java.lang.String text, java.util.List<java.lang.String> list, boolean enabled) {
        this.text = text;
        this.list = list;
        this.enabled = enabled;
    }

    private java.lang.String text;

    private java.util.List<java.lang.String> list;

    private boolean enabled;

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode32Or21(isFromV2());
    }

    @Override
    public byte getCommandId() {
        return 110;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket property = new PushPacket();
        property.put(1, text);
        property.put(2, enabled);
        buffer.put(property);
        PacketBuilder.putStringList(buffer, list);
        return buffer;
    }
}
