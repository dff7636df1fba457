/*
 * Builds a single property packet holding a read time, a server time and a conversation id, each
 * under its own tag key. The three values are set by the constructor and there are no setters, so
 * each call to buildPacket writes the same content.
 */
package com.netease.nimlib.biz.request;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

/**
 * 会话离线消息清除/会话已读消息清除请求 <br>
 * 命令:10 <br>
 * 流向:客户端 -> 服务端 <br>
 */
public class SessionStatusRequest extends BizRequest {

    private long readTime;

    private long serverTime;

    private String conversationId;

    public SessionStatusRequest(long readTime, long serverTime, String conversationId) {
        this.readTime = readTime;
        this.serverTime = serverTime;
        this.conversationId = conversationId;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buf = new PacketBuffer();
        PushPacket packet = new PushPacket();

        // Tag keys do not follow argument order: readTime goes under 1, serverTime under 6 and
        // conversationId under 4.
        packet.put(1, readTime);
        packet.put(6, serverTime);
        packet.put(4, conversationId);

        buf.addPacket(packet);

        return buf;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode30Or7(getServiceMode());
    }

    @Override
    public byte getCommandId() {
        return 10;
    }
}
