/*
 * Wraps a caller-built property packet as a service 0x6, command 38 request. buildPacket writes
 * the payload into a new buffer, then logs it between markers whose label comes from
 * getRequestName.
 */
package com.netease.nimlib.biz.request.ai;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuffer;

public class StopAIStreamRequest extends BizRequest {

    private final  PushPacket payload;

    public StopAIStreamRequest(PushPacket payload) {
        this.payload = payload;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        buffer.put(payload);
        LogConfig.log("************ " + getRequestName() + " begin ****************");
        LogConfig.logRequest(getServiceId(), getCommandId(), "property", payload);
        LogConfig.log("************ " + getRequestName() + " end ****************");
        return buffer;
    }

    @Override
    public byte getServiceId() {
        return 0x6;
    }

    @Override
    public byte getCommandId() {
        return 38;
    }

    /**
     * Returns the label shared by both log markers in buildPacket, so changing it renames the
     * begin and end lines together.
     */
    public String getRequestName() {
        return "StopAIStreamRequest";
    }
}
