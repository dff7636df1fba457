/*
 * Forwards a caller-supplied packet unchanged; the code given at construction only selects
 * routing, and setPacket must be called before buildPacket.
 */
package com.netease.nimlib.biz.d.session;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

public class PacketForwardRequest extends BizRequest {

    private int code;
    private PushPacket packet;

    public PacketForwardRequest(int code) {
        this.code = code;
    }

    @Override
    public PacketBuffer buildPacket() {
        return new PacketBuffer().putPacket(packet);
    }

    @Override
    public byte getServiceId() {
        // Code 103 routes to service 32 when extended, or 21 otherwise, with command 16. Any other
        // code goes to 30 or 7 with command 7.
        if (code == 103) {
            if (isExtended()) {
                return 32;
            } else {
                return 21;
            }
        } else {
            if (isExtended()) {
                return 30;
            } else {
                return 7;
            }
        }
    }

    @Override
    public byte getCommandId() {
        return code == 103 ? (byte) 16 : (byte) 7;
    }


    public void setPacket(PushPacket packet) {
        this.packet = packet;
    }
}
