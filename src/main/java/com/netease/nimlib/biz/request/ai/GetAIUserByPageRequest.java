/*
 * Passes a caller-built property packet as the body of a service 0x6, command 36 request.
 * buildPacket writes the payload into a new buffer, then logs the codes and payload between begin
 * and end markers.
 */
package com.netease.nimlib.biz.request.ai;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuffer;

public class GetAIUserByPageRequest extends BizRequest {
    private final PushPacket payload;
    public  GetAIUserByPageRequest(PushPacket payload) {
        this.payload = payload;
    }
    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        // The buffer is complete before logging starts; the log calls describe the payload and add
        // nothing to the body.
        buffer.put(payload);
        LogConfig.log("************ GetAIUserByPageRequest begin ****************");
        LogConfig.logRequest(getServiceId(), getCommandId(), "property", payload);
        LogConfig.log("************ GetAIUserByPageRequest end ****************");
        return buffer;
    }
    @Override
    public byte getServiceId() {
        return 0x6;
    }
    @Override
    public byte getCommandId() {
        return 36;
    }
}
