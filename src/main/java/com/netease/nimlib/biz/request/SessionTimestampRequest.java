/*
 * Sends a timestamp for one session with command 21. The session type and account are encoded by
 * AccountListCodec.encode into key 1, and the timestamp goes under key 2. getAccount returns the
 * stored account, not the encoded form.
 */
package com.netease.nimlib.biz.request;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.request.RequestPacket;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.session.AccountListCodec;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

public class SessionTimestampRequest extends BizRequest {

    private final String account;
    private final SessionTypeEnum sessionType;
    private final long timestamp;

    public SessionTimestampRequest(String account, SessionTypeEnum sessionType, long timestamp) {
        this.account = account;
        this.sessionType = sessionType;
        this.timestamp = timestamp;
    }

    @Override
    public RequestPacket buildPacket() {
        // The encoded value is computed on each buildPacket call and is not stored on the request.
        String encode = AccountListCodec.encode(sessionType, account);
        RequestPacket request = new RequestPacket();
        PushPacket property = new PushPacket();
        property.put(1, encode);
        // The timestamp is always sent, even when it is zero.
        property.put(2, timestamp);
        request.add(property);
        return request;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode33Or23(shouldEncrypt());
    }

    @Override
    public byte getCommandId() {
        return 21;
    }

    public String getAccount() {
        return account;
    }
}
