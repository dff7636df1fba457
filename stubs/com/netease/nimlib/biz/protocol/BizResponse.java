// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.protocol.BizResponse (not served): only its Builder is
// called, which makes a local reply to a request packet carrying the given result code.
package com.netease.nimlib.biz.protocol;

import com.netease.nimlib.push.packet.Packet;

public class BizResponse {

    public static class Builder {

        private final Packet packet;

        private Builder(Packet packet) {
            this.packet = packet;
        }

        public static com.netease.nimlib.biz.protocol.BizResponse.Builder create(Packet packet, int code) {
            Packet reply = packet == null ? new Packet() : packet;
            reply.setResCode(code);
            return new Builder(reply);
        }

        public Packet getPacket() {
            return packet;
        }
    }
}
