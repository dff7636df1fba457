/*
 * Sends a caller-built property packet unchanged as the body of command 3, with the service code
 * picked by ByteCodeSelector from isFlagSet.
 */
package com.netease.nimlib.biz.request.friend;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

public class FriendSetInfoRequest extends BizRequest {

    private PushPacket payload;

    public FriendSetInfoRequest(PushPacket payload) {
        this.payload = payload;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        buffer.put(payload);
        return buffer;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode35Or12(isFlagSet());
    }

    @Override
    public byte getCommandId() {
        return 3;
    }

    /**
     * Returns the same instance that buildPacket serializes, so changes made through it before
     * building alter the body.
     */
    public PushPacket getPayload() {
        return payload;
    }

    /** The friend being updated: tag 4 of the payload. */
    public String getAccount() {
        return payload.getString(4);
    }
}
