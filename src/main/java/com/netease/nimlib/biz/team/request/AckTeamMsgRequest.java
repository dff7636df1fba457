/*
 * Turns a list of (id string, long) pairs into one property packet per pair at construction time.
 * buildPacket then writes the packet count followed by those packets. After the buffer is filled,
 * the packets are logged through LogConfig between two section banners.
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
 * 群组批量消息已读回执请求 <br>
 * 命令:28 <br>
 * 流向:客户端 -> 服务端
 */
public class AckTeamMsgRequest extends BizRequest {

    /**
     * Stays null when the constructor receives a null list; buildPacket then writes nothing at
     * all, not even a zero count.
     */
    private List<PushPacket> ackList;

    public AckTeamMsgRequest(List<Pair<String, Long>> msgList) {
        if (msgList == null) {
            return;
        }

        this.ackList = new ArrayList<>(msgList.size());
        for (Pair<String, Long> pair : msgList) {
            PushPacket pckt = new PushPacket();
            pckt.put(0, pair.first);
            // The Long is unboxed here, so every pair must have a non-null second value.
            pckt.put(1, pair.second.longValue());
            ackList.add(pckt);
        }
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buf = new PacketBuffer();
        if (ackList != null) {
            // The count goes ahead of the packets; for example two pairs produce 2 followed by two
            // packets, each with tags 0 and 1.
            buf.writeField(ackList.size());
            for (PushPacket pckt : ackList) {
                buf.addPacket(pckt);
            }
        }

        LogConfig.logSection("************AckTeamMsgRequest begin ****************");
        LogConfig.log(getServiceId(), getCommandId(), "messages", ackList);
        LogConfig.logSection("************ AckTeamMsgRequest end ******************");

        return buf;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode31Or8(getServiceMode());
    }

    @Override
    public byte getCommandId() {
        return 28;
    }


}
