/*
 * Writes a session type, id and time positionally, with fixed service 7 and command 16. Unlike the
 * other session requests here, its routing does not depend on isExtended().
 */
package com.netease.nimlib.biz.d.session;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class SessionRequest extends BizRequest {

    private final SessionTypeEnum sessionType;
    private final String sessionId;
    private final long time;

    public SessionRequest(SessionTypeEnum sessionType, String sessionId, long time) {
        this.sessionType = sessionType;
        this.sessionId = sessionId;
        this.time = time;
    }

    @Override
    public byte getServiceId() {
        return 7;
    }

    @Override
    public byte getCommandId() {
        return 16;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        // The type value is cast to a byte, so only its low eight bits are sent. sessionType must
        // be non-null, or this line throws NullPointerException.
        buffer.putByte((byte) sessionType.getValue());
        buffer.putString(sessionId);
        buffer.putLong(time);
        return buffer;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public long getTime() {
        return time;
    }
}
