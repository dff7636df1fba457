/*
 * Sends a caller-built property packet as a service 0x6, command 40 request. Unlike its
 * neighbours, buildPacket logs first and serializes last, and getRequestName supplies the name
 * shown in the log markers.
 */
package com.netease.nimlib.biz.request.ai;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuffer;

public class RegenAIMessageRequest extends BizRequest {
    private final PushPacket payload;

    public RegenAIMessageRequest(PushPacket payload) {
        this.payload = payload;
    }

    @Override
    public PacketBuffer buildPacket() {
        LogConfig.log("************" + getRequestName() + " begin ****************");
        LogConfig.logRequest(
                getServiceId(),
                getCommandId(),
                "property",
                payload);
        LogConfig.log("************ " + getRequestName() + " end ******************");
        // put returns the buffer it wrote into, so the new buffer holding the payload is returned
        // in one chained expression.
        return new PacketBuffer().put(payload);
    }

    @Override
    public byte getServiceId() {
        return 0x6;
    }

    @Override
    public byte getCommandId() {
        return 40;
    }

    public String getRequestName() {
        return "RegenAIMessageRequest";
    }
}
