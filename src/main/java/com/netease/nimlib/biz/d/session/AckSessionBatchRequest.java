/*
 * Sends a batch of session acknowledgements in one request. The constructor turns each
 * SessionAckInfo into a tagged packet through toAckItem and buildSessionAck. buildPacket then only
 * serializes that stored list, writing a count followed by each packet, and logs it.
 */
package com.netease.nimlib.biz.d.session;

import android.text.TextUtils;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;
import com.netease.nimlib.util.CollectionUtils2;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

import java.util.List;

public class AckSessionBatchRequest extends BizRequest {

    private List<PushPacket> sessions;

    public AckSessionBatchRequest(List<SessionAckInfo> list) {
        sessions = CollectionUtils2.mapToList(list, info -> toAckItem(info));
    }

    private PushPacket toAckItem(SessionAckInfo info) {
        return buildSessionAck(info.getSessionId(), info.getSessionType(), info.getTime());
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode30Or7(isExtended());
    }

    @Override
    public byte getCommandId() {
        return 0x19;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        // A null or empty list yields an empty buffer with no count written and nothing logged.
        if (CollectionUtils2.isNullOrEmpty(sessions)) {
            return buffer;
        }
        buffer.putSize(sessions.size());
        for (PushPacket push : sessions) {
            buffer.putPacket(push);
        }
        NimLog.logProtocol("************ AckSessionBatchRequest begin ****************");
        NimLog.logRequestField(getServiceId(), getCommandId(), "sessionKeyList", sessions);
        NimLog.logProtocol("************ AckSessionBatchRequest end ****************");
        return buffer;
    }

    public List<PushPacket> getSessions() {
        return sessions;
    }

    private PushPacket buildSessionAck(String sessionId, SessionTypeEnum sessionType, long timetag) {
        PushPacket pushPacket = new PushPacket();
        // A blank session id or a null type produces an empty packet, which buildPacket still
        // counts and writes like any other.
        if (TextUtils.isEmpty(sessionId) || sessionType == null) {
            return pushPacket;
        }
        // Tag 1 is 1 only for Team, while P2P, SUPER_TEAM and every other type give 0. Tag 3
        // carries the time taken from SessionAckInfo.getTime.
        pushPacket.put(1, sessionType == SessionTypeEnum.Team ? 1 : 0);
        pushPacket.put(2, sessionId);
        pushPacket.put(3, timetag);
        return pushPacket;
    }

}
