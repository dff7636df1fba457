/*
 * Decodes the biz 30, cmd 34 message search reply. It reads a size-prefixed list of message
 * property blocks, then the has-more flag and page token. Unlike the conversation list reply,
 * these two are read directly as a byte and a string rather than from a property block. Everything
 * is logged when a header is set.
 */
package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.log.PacketLog;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.unpack.PacketParser;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

import java.util.ArrayList;
import java.util.List;

@ResponseMeta(types = 30, ids = "34")
public class MsgSearchResponse extends BizResponse {

    private List<PushPacket> msgs;

    private boolean hasMore;

    private String pageToken;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer reader) throws Exception {
        int count = reader.readSize();
        // Sized from the wire count; zero gives an empty list.
        msgs = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            PushPacket msg = PacketParser.parseProperty(reader);
            msgs.add(msg);
        }

        // Only a byte equal to 1 gives true; any other value gives false.
        hasMore = 1 == reader.readByte();
        // Must be read after the flag byte, because the fields follow that order on the wire.
        pageToken = reader.readString();


        Packet rspPacket = getHeader();
        if (rspPacket != null) {
            PacketLog.logLine("************ V2MsgSearchResponse begin ****************");
            PacketLog.log(rspPacket.getServiceId(), rspPacket.getCommandId(), "code = " + getResultCode());
            PacketLog.log(rspPacket.getServiceId(), rspPacket.getCommandId(), "msgs", msgs);
            PacketLog.log(rspPacket.getServiceId(), rspPacket.getCommandId(), "hasMore = " + hasMore);
            PacketLog.log(rspPacket.getServiceId(), rspPacket.getCommandId(), "pageToken = " + pageToken);
            PacketLog.logLine("************ V2MsgSearchResponse end ****************");
        }

        return null;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public String getPageToken() {
        return pageToken;
    }

    public List<PushPacket> getMsgs() {
        return msgs;
    }
}
