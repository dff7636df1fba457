/*
 * Sends command 15 for one message, identified by its key, with an optional extra string.
 * buildPacket adds the key fields as a first packet and a second collect packet that carries extra
 * under key 2 only when it is non-empty. getMessageKey and getExtra return the stored values to
 * the code that handles the result.
 */
package com.netease.nimlib.biz.request;

import android.text.TextUtils;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.request.RequestPacket;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.MessageKey;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

public class MessageKeyRequest extends BizRequest {

    private final String account;
    private final String extra;
    private final long serverId;
    private final long time;

    private final SessionTypeEnum sessionType;
    private final String peerAccount;

    private final String uuid;

    public MessageKeyRequest(SessionTypeEnum type, String account, String peerAccount, long time, long serverId, String uuid, String extra) {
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
        // A null session type throws here, because getValue is called without a check.
        property.put(0, sessionType.getValue());
        property.put(2, account);
        property.put(1, peerAccount);
        property.put(7, time);
        property.put(12, serverId);
        property.put(11, uuid);
        request.add(property);
        // collect
        PushPacket collect = new PushPacket();
        // TextUtils.isEmpty is true for both null and a zero-length string. For example, an extra
        // of "" leaves key 2 out.
        if (!TextUtils.isEmpty(extra)) {
            collect.put(2, extra);
        }
        // The second packet is added even when it is empty, so the request always holds exactly
        // two packets in the same order.
        request.add(collect);
        return request;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode33Or23(shouldEncrypt());
    }

    @Override
    public byte getCommandId() {
        return 15;
    }

    /**
     * This builds a new key from the fields sent in the first packet, leaving out extra.
     */
    public MessageKey getMessageKey() {
        return new MessageKey(sessionType, account, peerAccount, time, serverId, uuid);
    }

    public String getExtra() {
        return extra;
    }
}
