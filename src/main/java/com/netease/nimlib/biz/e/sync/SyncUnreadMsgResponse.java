package com.netease.nimlib.biz.e.sync;

import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@ResponseMeta(types = 4, ids = {"4", "9", "17"})
public class SyncUnreadMsgResponse extends BizResponse {
    private List<PushPacket> messages;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer body) throws Exception {
        int count = body.readInt();
        messages = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            messages.add(PacketCodec.readPacket(body));
        }
        Packet p = getHeader();
        if (p != null && LogConfig.isEnabled()) {
            LogConfig.logSection("************ SyncUnreadMsgResponse begin ****************");
            LogConfig.log(p.getServiceId(), p.getCommandId(), "code = " + getStatusCode());
            LogConfig.log(p.getServiceId(), p.getCommandId(), "size = " + count);
            LogConfig.log(p.getServiceId(), p.getCommandId(), "property list", messages);
            LogConfig.logSection("************ SyncUnreadMsgResponse end ****************");
        }
        sortByUnreadTime(messages);

        return null;
    }

    public List<PushPacket> getMessages() {
        return messages;
    }

    private void sortByUnreadTime(List<PushPacket> properties) {
        Collections.sort(properties, new Comparator<PushPacket>() {
            @Override
            public int compare(PushPacket p1, PushPacket p2) {
                return compareByUnreadTime(p1, p2);
            }
        });
    }

    private static int compareByUnreadTime(PushPacket p1, PushPacket p2) {
        long diff = p1.getLong(7) - p2.getLong(7);
        return diff == 0 ? 0 : (diff > 0 ? 1 : -1);
    }
}
