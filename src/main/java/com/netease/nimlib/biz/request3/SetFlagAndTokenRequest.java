/*
 * Sends a token string and a boolean flag as command 3, with the service id chosen from the
 * service mode by ByteCodeSelector.
 */
package com.netease.nimlib.biz.request3;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

public class SetFlagAndTokenRequest extends BizRequest {

    private boolean flag;

    private String token;

    public SetFlagAndTokenRequest(boolean flag, String token) {
        this.flag = flag;
        this.token = token;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer packetBuffer = new PacketBuffer();
        // The string is written before the boolean, the reverse of the constructor's argument
        // order, and the receiving side reads the fields in this order.
        packetBuffer.putString(token);
        packetBuffer.putBoolean(flag);

        return packetBuffer;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode34Or3(getServiceMode());
    }

    @Override
    public byte getCommandId() {
        return 3;
    }

    public boolean getFlag() {
        return flag;
    }

    public String getToken() {
        return token;
    }
}
