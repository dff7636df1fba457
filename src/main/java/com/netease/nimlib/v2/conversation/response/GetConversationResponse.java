/*
 * Decodes the biz 28, cmd 6 reply, which is a single conversation property block. The block is
 * stored raw and logged when a header exists. getConversation turns it into a ConversationImpl on
 * demand, so decode must run first.
 */
package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.log.PacketLog;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.unpack.PacketParser;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.v2.conversation.impl.ConversationImpl;

@ResponseMeta(types = 28, ids = "6")
public class GetConversationResponse extends BizResponse {

    private PushPacket property;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer reader) throws Exception {
        PushPacket packet = PacketParser.parseProperty(reader);
        this.property = packet;

        Packet rspPacket = getHeader();
        if (rspPacket != null) {
            PacketLog.logLine("************ V2GetConversationResponse begin ****************");
            PacketLog.log(rspPacket.getServiceId(), rspPacket.getCommandId(), "code = " + getResultCode());
            PacketLog.log(rspPacket.getServiceId(), rspPacket.getCommandId(), "property", property);
            PacketLog.logLine("************ V2GetConversationResponse end ****************");
        }
        return null;
    }

    /**
     * Builds a new ConversationImpl from the stored block on every call, so repeated calls return
     * distinct objects.
     */
    public ConversationImpl getConversation() {
        return ConversationImpl.fromPacket(property);
    }
}
