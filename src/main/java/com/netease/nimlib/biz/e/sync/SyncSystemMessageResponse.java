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

@ResponseMeta(types = 4, ids = {"6"})
public class SyncSystemMessageResponse extends BizResponse {
    private List<PushPacket> messages;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer body) throws Exception {
        int count = body.readInt();
        messages = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            messages.add(PacketCodec.readPacket(body));
        }
        Packet p = getHeader();
        if (p != null) {
            LogConfig.logSection("************ SyncSystemMessageResponse begin ****************");
            LogConfig.log(p.getServiceId(), p.getCommandId(), "code = " + getStatusCode());
            LogConfig.log(p.getServiceId(), p.getCommandId(), "msgs", messages);
            LogConfig.logSection("************ SyncSystemMessageResponse end ****************");
        }
        sortByTimestamp(messages);

        return null;
    }

    public List<PushPacket> getMessages() {
        return messages;
    }

    private void sortByTimestamp(List<PushPacket> properties) {
        Collections.sort(properties, new Comparator<PushPacket>() {
            @Override
            public int compare(PushPacket p1, PushPacket p2) {
                return compareByTimestamp(p1, p2);
            }
        });
    }

    private static int compareByTimestamp(PushPacket p1, PushPacket p2) {
        long timestamp1 = p1.getLong(0);
        long timestamp2 = p2.getLong(0);
        if (timestamp1 == timestamp2)
            return 0;
        else return timestamp1 - timestamp2 > 0 ? 1 : -1;
    }
}
