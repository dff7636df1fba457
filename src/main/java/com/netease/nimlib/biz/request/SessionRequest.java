/*
 * Base class for single-packet session requests. The session type and account are combined by
 * AccountListCodec.encode into one value under key 1, and extra goes under key 2 when it is
 * non-null. The service id is chosen here from shouldEncrypt, so subclasses only supply
 * getCommandId.
 */
package com.netease.nimlib.biz.request;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.request.RequestPacket;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.session.AccountListCodec;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

public abstract class SessionRequest extends BizRequest {

    protected final String account;
    protected final SessionTypeEnum sessionType;
    protected final String extra;

    public SessionRequest(String account, SessionTypeEnum sessionType, String extra) {
        this.account = account;
        this.sessionType = sessionType;
        this.extra = extra;
    }

    @Override
    public RequestPacket buildPacket() {
        final RequestPacket request = new RequestPacket();
        final PushPacket property = new PushPacket();
        // Encoding runs on every buildPacket call, from the stored type and account.
        property.put(1, AccountListCodec.encode(sessionType, account));
        // A null extra leaves key 2 out entirely, while an empty string is still sent.
        if (extra != null)
            property.put(2, extra);
        request.add(property);
        return request;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode33Or23(shouldEncrypt());
    }
}
