/*
 * Turns a counted list of session packets into SessionInfo objects, then reads a trailing long
 * timestamp. From each packet only tag 2 (a string) and tag 7 (a long) are taken, and the second
 * SessionInfo argument is always 0L.
 */
package com.netease.nimlib.biz.msgsync;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.session.SessionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * protocol: [0x4, 0xC]
 * ---------------------------
 * <p/>
 * 会话列表返回
 */
@ResponseMeta(types = 4, ids = "12")
public class SessionListResponse extends BizResponse {

    private List<SessionInfo> sessions;
    /**
     * 时间戳
     */
    private long timestamp;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer wrappedPacketBuffer) throws Exception {
        int count = wrappedPacketBuffer.readCount();
        sessions = new ArrayList<>(count);
        // Each pass consumes one whole packet from the buffer, even though only two of its tags
        // are used.
        for (int i = 0; i < count; i++) {
            PushPacket packet = PacketReader.readPacket(wrappedPacketBuffer);
            String to = packet.getString(2);
            long markTime = packet.getLong(7);
            sessions.add(new SessionInfo(to, 0L, markTime));
        }
        // The timestamp follows the last packet, so it can only be read after the loop has
        // consumed all count entries.
        timestamp = wrappedPacketBuffer.readLong();
        return null;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<SessionInfo> getSessions() {
        return sessions;
    }
}
