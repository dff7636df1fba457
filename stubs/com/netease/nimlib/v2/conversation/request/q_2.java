// Stand-in for the NetEase IM SDK request com.netease.nimlib.v2.conversation.request.q_2 (not served),
// under its shipped obfuscated name: kicks another logged-in client of the account off line, named by
// its client id. Service 26 is the login link's (BeKickOutNotify, MultiSpotLoginNotify); the command id
// is not known here, 101 is a placeholder no response uses. Sent by BizDispatcher.
package com.netease.nimlib.v2.conversation.request;

import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.v2.login.model.LoginClient;

public class q_2 extends com.netease.nimlib.biz.d.a_2 {

    private final LoginClient client;

    public q_2(LoginClient client) {
        this.client = client;
    }

    @Override
    public byte getServiceId() {
        return 26;
    }

    @Override
    public byte getCommandId() {
        return 101;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        PushPacket property = new PushPacket();
        property.put(1, client.getClientId());
        buffer.put(property);
        return buffer;
    }
}
