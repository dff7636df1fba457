/*
 * Builds a two-packet request. The first packet identifies one message by session type, sender,
 * receiver, creation time, server id and client id; the second carries a customInfo string.
 * getMessageKey reassembles the same six identifying values into a MessageKey, so the header and
 * the key always describe the same message. All values are final and set once by the constructor.
 */
package com.netease.nimlib.biz.request;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.MessageKey;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

/**
 * 命令:16 <br>
 * 流向:客户端 -> 服务端
 */
public class ResendMessageTask extends BizRequest {

    private final SessionTypeEnum sessionType;

    private final String senderId;

    private final String receiverId;

    private final long createTime;

    private final long serverId;

    private final String messageClientId;

    private final String customInfo;

    public ResendMessageTask(SessionTypeEnum sessionType, String senderId, String receiverId,
                             long createTime, long serverId, String messageClientId,
                             String customInfo) {
        this.sessionType = sessionType;
        this.senderId = senderId;
        this.receiverId = receiverId;
        this.createTime = createTime;
        this.serverId = serverId;
        this.messageClientId = messageClientId;
        this.customInfo = customInfo;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();

        PushPacket header = new PushPacket();
        // sessionType must be non-null because its value is read here before anything is written.
        header.put(0, sessionType.getValue());
        header.put(2, senderId);
        header.put(1, receiverId);
        header.put(7, createTime);
        header.put(12, serverId);
        header.put(11, messageClientId);
        buffer.addPacket(header);

        PushPacket msgInfo = new PushPacket();
        // customInfo is written even when null, and it is the only entry in the second packet.
        msgInfo.put(2, customInfo);
        buffer.addPacket(msgInfo);

        return buffer;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode30Or7(getServiceMode());
    }

    @Override
    public byte getCommandId() {
        return 16;
    }

    /**
     * A new key is built on every call from the stored fields rather than cached.
     */
    public MessageKey getMessageKey() {
        return new MessageKey(sessionType, senderId, receiverId,
                createTime, serverId, messageClientId);
    }

    public String getCustomInfo() {
        return customInfo;
    }

}
