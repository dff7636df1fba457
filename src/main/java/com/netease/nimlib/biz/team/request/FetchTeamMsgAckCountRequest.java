/*
 * Converts a list of (id string, long) pairs into one property packet per pair when constructed.
 * buildPacket writes the packet count followed by the packets and logs them. The body layout is
 * the same as in AckTeamMsgRequest; only the command id differs.
 */
package com.netease.nimlib.biz.team.request;

import android.util.Pair;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询群组消息回执统计数量 <br>
 * 命令:29 <br>
 * 流向:客户端 -> 服务端  <br>
 */
public class FetchTeamMsgAckCountRequest extends BizRequest {
    /**
     * Null when the constructor got a null list; buildPacket then returns an empty buffer with no
     * count.
     */
    private List<PushPacket> ackList;

    public FetchTeamMsgAckCountRequest(List<Pair<String, Long>> msgList) {
        if (msgList == null) {
            return;
        }

        this.ackList = new ArrayList<>(msgList.size());
        for (Pair<String, Long> pair : msgList) {
            PushPacket pckt = new PushPacket();
            pckt.put(0, pair.first);
            // Unboxing here means each pair needs a non-null second value.
            pckt.put(1, pair.second.longValue());
            ackList.add(pckt);
        }
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buf = new PacketBuffer();
        if (ackList != null) {
            // For three pairs the buffer holds 3 and then three packets, each with the string
            // under tag 0 and the long under tag 1.
            buf.writeField(ackList.size());
            for (PushPacket pckt : ackList) {
                buf.addPacket(pckt);
            }
        }

        LogConfig.logSection("************FetchTeamMsgAckCountRequest begin ****************");
        LogConfig.log(getServiceId(), getCommandId(), "messages", ackList);
        LogConfig.logSection("************ FetchTeamMsgAckCountRequest end ******************");

        return buf;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode31Or8(getServiceMode());
    }

    @Override
    public byte getCommandId() {
        return 29;
    }
}
