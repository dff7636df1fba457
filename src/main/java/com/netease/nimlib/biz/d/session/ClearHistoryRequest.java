/*
 * Describes a request to clear a session's history and encodes it as a single tagged packet whose
 * type code and session-id tag depend on the session type.
 */
package com.netease.nimlib.biz.d.session;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

public class ClearHistoryRequest extends BizRequest {

    public SessionTypeEnum sessionType;
    public String sessionId;
    public boolean notify;
    public boolean mark;
    public String extra;


    public ClearHistoryRequest(String sessionId, SessionTypeEnum sessionTypeEnum, boolean notify, boolean mark, String extra) {
        this.sessionType = sessionTypeEnum;
        this.sessionId = sessionId;
        // Only P2P sessions honour the caller's notify flag; every other type, including null, is
        // forced to notify.
        if (sessionTypeEnum == SessionTypeEnum.P2P) {
            this.notify = notify;
        } else {
            this.notify = true;
        }
        this.mark = mark;
        this.extra = extra;
    }



    @Override
    public PacketBuffer buildPacket() {
        PushPacket pushPacket = new PushPacket();

        // Team maps to 2, SUPER_TEAM to 3, and P2P, null or any other type to 1. For example, a
        // Team session "123" gives tag 0 = 2 and tag 3 = "123", while a P2P session puts its id
        // under tag 1.
        int account = sessionType == SessionTypeEnum.Team ? 0x02 : sessionType == SessionTypeEnum.SUPER_TEAM ? 0x03 : 0x01;
        pushPacket.put(0, account);
        pushPacket.put(sessionType == SessionTypeEnum.Team || sessionType == SessionTypeEnum.SUPER_TEAM ? 3 : 1, sessionId);
        // Booleans are written as 1 or 0, and extra goes under tag 7 exactly as passed in.
        pushPacket.put(2, notify ? 1 : 0);
        pushPacket.put(4, mark ? 1 : 0);
        pushPacket.put(7, extra);

        PacketBuffer buffer = new PacketBuffer();
        buffer.putPacket(pushPacket);
        return buffer;
    }


    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode30Or7(isExtended());
    }

    @Override
    public byte getCommandId() {
        return 0x12;
    }
}
