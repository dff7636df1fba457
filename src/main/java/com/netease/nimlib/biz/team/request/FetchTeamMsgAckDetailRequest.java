/*
 * Builds a single property packet at construction from a message id and a client time, and
 * buildPacket wraps it in a buffer and logs it. The getUnreadList flag decides whether one extra
 * tag is present.
 */
package com.netease.nimlib.biz.team.request;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

/**
 * 查询群组消息被回执的列表与未被回执的列表 <br>
 * 命令:30 <br>
 * 流向:客户端 -> 服务端  <br>
 */
public class FetchTeamMsgAckDetailRequest extends BizRequest {
    private PushPacket ackDetail;

    public FetchTeamMsgAckDetailRequest(String messageId, Long clientTime, boolean getUnreadList) {
        this.ackDetail = new PushPacket();

        ackDetail.put(0, messageId);
        // clientTime is unboxed, so it must be non-null.
        ackDetail.put(1, clientTime.longValue());
        // Tag 2 is written with 1 only when getUnreadList is false; when it is true the tag is
        // absent rather than set to 0.
        if (!getUnreadList) {
            ackDetail.put(2, 1);
        }
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buf = new PacketBuffer();

        buf.addPacket(ackDetail);

        LogConfig.logSection("************FetchTeamMsgAckDetailRequest begin ****************");
        LogConfig.log(getServiceId(), getCommandId(), "msg", ackDetail);
        LogConfig.logSection("************ FetchTeamMsgAckDetailRequest end ******************");

        return buf;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode31Or8(getServiceMode());
    }

    @Override
    public byte getCommandId() {
        return 30;
    }
}
