/*
 * Sends command 17 for one message, identified by its key, together with an extra string.
 * buildPacket adds two packets in a fixed order: first the message key fields, then a packet that
 * holds only extra under key 2. getMessageKey rebuilds a MessageKey from the stored fields, so
 * callers get the same key the first packet carried.
 */
package com.netease.nimlib.biz.request;

import androidx.annotation.NonNull;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.request.RequestPacket;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.MessageKey;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

public class MessageKeyAckRequest extends BizRequest {

    private final String account;
    private final String extra;
    private final long serverId;
    private final long time;

    private final SessionTypeEnum sessionType;
    private final String peerAccount;

    private final String uuid;

    public MessageKeyAckRequest(SessionTypeEnum type, String account, String peerAccount, long time, long serverId, String uuid, String extra) {
        this.sessionType = type;
        this.account = account;
        this.peerAccount = peerAccount;
        this.time = time;
        this.serverId = serverId;
        this.uuid = uuid;
        this.extra = extra;
    }

    @Override
    public RequestPacket buildPacket() {
        RequestPacket request = new RequestPacket();
        PushPacket property = new PushPacket();
        // sessionType is dereferenced without a check, so a null type throws a
        // NullPointerException here while the packet is being built.
        property.put(0, sessionType.getValue());
        // The own account goes under key 2 and the peer account under key 1, even though the
        // constructor takes them in the opposite order.
        property.put(2, account);
        property.put(1, peerAccount);
        property.put(7, time);
        property.put(12, serverId);
        property.put(11, uuid);
        request.add(property);
        // collect
        PushPacket collect = new PushPacket();
        // Extra is put under key 2 with no null or empty check.
        collect.put(2, extra);
        request.add(collect);
        return request;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode33Or23(shouldEncrypt());
    }

    @Override
    public byte getCommandId() {
        return 17;
    }

    @NonNull
    public MessageKey getMessageKey() {
        // Each call creates a new MessageKey from the six stored key fields. Extra is not part of
        // it and is read through getExtra.
        return new MessageKey(sessionType, account, peerAccount, time, serverId, uuid);
    }

    public String getExtra() {
        return extra;
    }
}
