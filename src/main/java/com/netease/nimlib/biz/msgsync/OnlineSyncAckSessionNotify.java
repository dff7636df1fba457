/*
 * Decodes a body of a session type byte, a session id string and a long time, in that fixed order.
 * When a header is attached, it then logs them with the status code. The getters return the raw id
 * and time and map the byte to a session type.
 */
package com.netease.nimlib.biz.msgsync;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

@ResponseMeta(types = {7, 30}, ids = "116")
public class OnlineSyncAckSessionNotify extends BizResponse {
    // byte sessionType
    // string sessionId
    // long time
    private byte sessionType;
    private String sessionId;
    private long time;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer buffer) throws Exception {
        // The three reads must stay in this order, since each one consumes the bytes that the next
        // one starts after.
        sessionType = buffer.readByte();
        sessionId = buffer.readString();
        time = buffer.readLong();

        Packet header = getHeader();
        if (header != null) {
            LogConfig.logTitle("************ OnlineSyncAckSessionNotify begin ****************");
            LogConfig.logPacket(header.getServiceId(), header.getCommandId(), "code = " + getStatusCode());
            LogConfig.logPacket(header.getServiceId(), header.getCommandId(), "sessionId = " + sessionId + ", sessionType = " + sessionType + ", time = " + time);
            LogConfig.logTitle("************ OnlineSyncAckSessionNotify end ****************");
        }
        return null;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getTime() {
        return time;
    }

    // Maps 0 to P2P and 1 to Team; any other byte, such as 2 or a negative value, returns None.
    public SessionTypeEnum getSessionType() {
        if (sessionType == 0) {
            return SessionTypeEnum.P2P;
        } else if (sessionType == 1) {
            return SessionTypeEnum.Team;
        } else {
            return SessionTypeEnum.None;
        }
    }
}
