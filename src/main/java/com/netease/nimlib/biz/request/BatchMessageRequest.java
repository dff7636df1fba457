/*
 * Requests several messages at once by their keys. buildPacket writes one property packet per
 * MessageKey, carrying the session type, sender, receiver, time, server id and client id. The
 * items list and the needReceipt flag are never written into the packet. They are only stored and
 * returned by the getters, so code that handles the response can read them back.
 */
package com.netease.nimlib.biz.request;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.request.RequestPacket;
import com.netease.nimlib.sdk.msg.model.MessageKey;
import com.netease.nimlib.v2.message.impl.MessageImpl;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 查询多条消息
 */
public class BatchMessageRequest extends BizRequest {

    /**
     * v1的批量查询
     */
    private final List<MessageKey> messageKeys;

    /**
     * v2的批量查询
     */
    private final List<MessageImpl> items;
    private final boolean needReceipt;

    /**
     * v1的批量查询
     */
    public BatchMessageRequest(List<MessageKey> messageKeys, final boolean needReceipt) {
        // The v1 form passes a new empty item list, so getItems never returns null for a request
        // built this way.
        this(new ArrayList<MessageImpl>(), messageKeys, needReceipt);
    }

    /**
     * v2的批量查询
     */
    public BatchMessageRequest(List<MessageImpl> items, List<MessageKey> messageKeys, final boolean needReceipt) {
        this.items = items;
        // A null key list becomes an empty list. buildPacket can then loop without a null check,
        // and it sends a count of zero with no entries.
        this.messageKeys = messageKeys == null ? Collections.<MessageKey>emptyList() : messageKeys;
        this.needReceipt = needReceipt;
    }

    @Override
    public RequestPacket buildPacket() {
        RequestPacket request = new RequestPacket();
        // The count set here always equals the number of property packets added below, one per
        // key.
        request.setCount(messageKeys.size());
        for (MessageKey messageKey : messageKeys) {
            PushPacket property = new PushPacket();
            property.put(0, messageKey.getSessionType().getValue());
            property.put(2, messageKey.getFromAccount());
            // The sender goes under key 2 and the receiver under key 1. This is the same layout
            // the single-message key requests use.
            property.put(1, messageKey.getToAccount());
            property.put(7, messageKey.getTime());
            property.put(12, messageKey.getServerId());
            property.put(11, messageKey.getUuid());
            request.add(property);
        }
        return request;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode33Or23(shouldEncrypt());
    }

    @Override
    public byte getCommandId() {
        return 2;
    }

    public boolean isNeedReceipt() {
        return needReceipt;
    }

    public List<MessageImpl> getItems() {
        return items;
    }
}
