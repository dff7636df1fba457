// Stand-in for the NetEase IM SDK request ModifyMessageRequest (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.biz.request.message;

import com.netease.nimlib.v2.flags.ByteCodeSelector;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

public class ModifyMessageRequest extends com.netease.nimlib.biz.request2.BizRequest {

    private com.netease.nimlib.v2.message.impl2.ClientAntispamResultImpl clientAntispamResult;

    public void setClientAntispamResult(com.netease.nimlib.v2.message.impl2.ClientAntispamResultImpl clientAntispamResultImpl) {
        this.clientAntispamResult = clientAntispamResultImpl;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode30Or7(isFromV2());
    }

    @Override
    public byte getCommandId() {
        return 101;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket property = new PushPacket();
        property.put(1, clientAntispamResult);
        buffer.put(property);
        return buffer;
    }

    private java.lang.Object modifyPacket;

    public void setModifyPacket(java.lang.Object obj) {
        this.modifyPacket = obj;
    }
}
