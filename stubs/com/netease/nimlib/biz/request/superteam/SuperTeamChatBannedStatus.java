// Stand-in for the NetEase IM SDK request SuperTeamChatBannedStatus (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.biz.request.superteam;

import com.netease.nimlib.v2.flags.ByteCodeSelector;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuilder;

public class SuperTeamChatBannedStatus extends com.netease.nimlib.biz.request2.BizRequest {

    public SuperTeamChatBannedStatus(java.lang.String text, java.util.ArrayList<java.lang.String> arrayList, boolean enabled) {
        this.text = text;
        this.arrayList = arrayList;
        this.enabled = enabled;
    }

    private java.lang.String text;

    private java.util.ArrayList<java.lang.String> arrayList;

    private boolean enabled;

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode32Or21(isFromV2());
    }

    @Override
    public byte getCommandId() {
        return 104;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket property = new PushPacket();
        property.put(1, text);
        property.put(2, enabled);
        buffer.put(property);
        PacketBuilder.putStringList(buffer, arrayList);
        return buffer;
    }
}
