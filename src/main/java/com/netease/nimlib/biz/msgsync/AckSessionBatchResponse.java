/*
 * Reads a count followed by that many property packets into a list. When a header exists, it logs
 * them with the status code, using getTypeName as the label of the log markers. hasLocalError
 * reports a local error for exactly one pairing of type and status code.
 */
package com.netease.nimlib.biz.msgsync;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;

import java.util.ArrayList;
import java.util.List;

/**
 * protocol: [0x1E, 0x19]
 * ---------------------------
 * <p/>
 */
@ResponseMeta(types = {7, 30}, ids = "25")
public class AckSessionBatchResponse extends BizResponse {
    // Package-private and filled by decode. The list is presized to the count read first.
    List<PushPacket> sessionAckList;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer wrappedPacketBuffer) throws Exception {
        // A count of 0 yields an empty list, not null.
        int size = wrappedPacketBuffer.readCount();
        sessionAckList = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            PushPacket packet = new PushPacket();
            wrappedPacketBuffer.readPacket(packet);
            sessionAckList.add(packet);
        }

        Packet header = getHeader();
        if (header != null) {
            LogConfig.logSection("************ " + getTypeName() + " begin ****************");
            LogConfig.log(header.getServiceId(), header.getCommandId(), "code = " + getStatusCode());
            LogConfig.log(header.getServiceId(), header.getCommandId(), "sessionAckList", sessionAckList);
            LogConfig.logSection("************ " + getTypeName() + " end ****************");
        }
        return null;
    }

    // Supplies the text of the begin and end markers of the log block.
    public String getTypeName() {
        return "AckSessionBatchResponse";
    }

    @Override
    protected boolean hasLocalError() {
        // True only when getType() is 25 and the status code is 700 at the same time; any other
        // combination returns false.
        return getType() == 25 && getStatusCode() == 700;
    }

    public List<PushPacket> getSessionAckList() {
        return sessionAckList;
    }
}
