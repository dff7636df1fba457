// Stand-in for the NetEase IM SDK request ProxyHttpRequest (not served): packs its arguments into the request
// body; sent by BizDispatcher.
package com.netease.nimlib.biz.request.proxy;

import com.netease.nimlib.v2.flags.ByteCodeSelector;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

public class ProxyHttpRequest extends com.netease.nimlib.biz.request2.BizRequest {

    public ProxyHttpRequest(com.netease.nimlib.sdk.v2.passthrough.model.V2NIMProxyRequest v2NIMProxyRequest) {
        this.v2NIMProxyRequest = v2NIMProxyRequest;
    }

    private com.netease.nimlib.sdk.v2.passthrough.model.V2NIMProxyRequest v2NIMProxyRequest;

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode33Or23(isFromV2());
    }

    @Override
    public byte getCommandId() {
        return 109;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket property = new PushPacket();
        property.put(1, v2NIMProxyRequest);
        buffer.put(property);
        return buffer;
    }
}
