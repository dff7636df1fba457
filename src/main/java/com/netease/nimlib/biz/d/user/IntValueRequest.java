/*
 * Sends a single int as the entire body, positionally with no tag, routed through the 34/3 service
 * selector with command 14.
 */
package com.netease.nimlib.biz.d.user;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

public class IntValueRequest extends BizRequest {

    private int value;

    public IntValueRequest(int value) {
        this.value = value;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode34Or3(isExtended());
    }

    @Override
    public byte getCommandId() {
        return 14;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        buffer.putInt(value);
        return buffer;
    }
}
