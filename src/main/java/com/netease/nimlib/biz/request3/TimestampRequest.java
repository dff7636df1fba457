/*
 * Sends one long timestamp as the only body field of command 16, with the service id chosen from
 * the service mode.
 */
package com.netease.nimlib.biz.request3;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

public class TimestampRequest extends BizRequest {

    private long timestamp;

    public TimestampRequest(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer packetBuffer = new PacketBuffer();
        // The value is written exactly as passed in; no unit conversion or range check happens
        // here.
        packetBuffer.putLong(timestamp);
        return packetBuffer;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode34Or3(getServiceMode());
    }

    @Override
    public byte getCommandId() {
        return 16;
    }
}
