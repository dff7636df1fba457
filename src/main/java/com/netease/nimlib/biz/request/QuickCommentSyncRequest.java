/*
 * Asks the server to sync quick comments for a list of messages. The constructor turns each
 * MessageInfo into an entry packet up front, and buildPacket only attaches these prepared entries.
 * Because of this, the ServerClock check runs once, when the request is created, and not when it
 * is sent. getCollects returns the original list, including any entries that were skipped.
 */
package com.netease.nimlib.biz.request;

import com.netease.nimlib.biz.ServerClock;
import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.request.PacketHelper;
import com.netease.nimlib.push.packet.request.RequestPacket;
import com.netease.nimlib.sdk.msg.model.MessageKey;
import com.netease.nimlib.v2.message.internal.MessageInfo;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QuickCommentSyncRequest extends BizRequest {

    private final List<MessageInfo> collects;
    private final List<PushPacket> packets;

    public QuickCommentSyncRequest(List<MessageInfo> collects) {
        this.collects = collects;
        // A null list gives an empty entry list, so buildPacket sends no items, while getCollects
        // still returns null.
        if (collects == null) {
            packets = Collections.emptyList();
            return;
        }
        packets = new ArrayList<>(collects.size());

        for (MessageInfo collect : collects) {
            //快捷评论更新时间晚于 ServerClock.now() 的消息跳过
            if (collect.getQuickCommentUpdateTime() > ServerClock.now()) continue;
            packets.add(buildEntry(collect.getMessageKey(), collect.getQuickCommentUpdateTime()));
        }
    }

    @Override
    public RequestPacket buildPacket() {
        RequestPacket pkt = new RequestPacket();
        PacketHelper.addItems(pkt, packets);
        return pkt;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode33Or23(shouldEncrypt());
    }

    @Override
    public byte getCommandId() {
        return 7;
    }

    public List<MessageInfo> getCollects() {
        return collects;
    }

    /**
     * Session type, sender, receiver and client id are written only when non-null. Time, server id
     * and the update time under key 100 are always written. These keys, 1 to 6, differ from the
     * 0/1/2/7/11/12 layout the message key requests use.
     */
    private PushPacket buildEntry(MessageKey messageKey, long quickCommentUpdateTime) {
        PushPacket entry = new PushPacket();
        if (messageKey.getSessionType() != null) entry.put(1, messageKey.getSessionType().getValue());
        if (messageKey.getFromAccount() != null) entry.put(2, messageKey.getFromAccount());
        if (messageKey.getToAccount() != null) entry.put(3, messageKey.getToAccount());
        entry.put(4, messageKey.getTime());
        entry.put(5, messageKey.getServerId());
        if (messageKey.getUuid() != null) entry.put(6, messageKey.getUuid());
        entry.put(100, quickCommentUpdateTime);
        return entry;
    }
}
