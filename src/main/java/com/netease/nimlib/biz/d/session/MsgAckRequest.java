/*
 * Acknowledges one message by copying its identifiers from MessageInfo into a tagged packet. The
 * session type code, and which session id is sent, come from the message's conversation type and
 * direction.
 */
package com.netease.nimlib.biz.d.session;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.v2.message.internal.MessageInfo;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

public class MsgAckRequest extends BizRequest {

    private MessageInfo msg;
    private String offsite;
    private String sessionId;

    public MsgAckRequest(MessageInfo msg, String offsite, String sessionId) {
        this.msg = msg;
        this.offsite = offsite;
        this.sessionId = sessionId;
    }

    @Override
    public PacketBuffer buildPacket() {
        String id = msg.getSessionId();
        int sesssionType;
        // P2P maps to 1 and Team to 2; any other conversation type is sent as -1.
        switch (msg.getConversationTypeV1()) {
            case P2P:
                sesssionType = 1;
                // For an incoming P2P message, the id passed to the constructor replaces the
                // message's own session id under tag 3. Outgoing P2P and all Team messages keep
                // msg.getSessionId().
                if (msg.getDirect() == MsgDirectionEnum.In) {
                    id = sessionId;
                }
                break;
            case Team:
                sesssionType = 2;
                break;
            default:
                sesssionType = -1;
                break;
        }

        PushPacket packet = new PushPacket();
        packet.put(1, sesssionType);
        packet.put(2, msg.getSenderId());
        packet.put(3, id);   //sessionId
        packet.put(4, msg.getServerIdV1()); //serverId
        packet.put(5, msg.getMessageClientId()); //clientId
        packet.put(6, msg.getCreateTime());
        // Tag 7 is the clock time when buildPacket runs, not when the request was constructed, so
        // building twice gives different values.
        packet.put(7, System.currentTimeMillis());

        packet.put(8, offsite);

        return new PacketBuffer().putPacket(packet);
    }


    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode30Or7(isExtended());
    }

    @Override
    public byte getCommandId() {
        return 23;
    }
}
