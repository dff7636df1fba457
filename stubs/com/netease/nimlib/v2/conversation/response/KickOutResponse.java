// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.conversation.response.KickOutResponse (not served): the
// server's notice that this login was kicked offline, with why and by which client; no NetEase host sends one here,
// so it carries what it was built with and decodes no body.
package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMKickedOfflineReason;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginClientType;

public class KickOutResponse extends com.netease.nimlib.biz.response2.BizResponse {

    private final V2NIMKickedOfflineReason reason;

    private final String reasonDesc;

    private final V2NIMLoginClientType clientType;

    private final int customClientType;

    public KickOutResponse(V2NIMKickedOfflineReason reason, String reasonDesc, V2NIMLoginClientType clientType, int customClientType) {
        this.reason = reason;
        this.reasonDesc = reasonDesc;
        this.clientType = clientType;
        this.customClientType = customClientType;
    }

    public V2NIMLoginClientType getClientType() {
        return clientType;
    }

    public int getCustomClientType() {
        return customClientType;
    }

    public V2NIMKickedOfflineReason getReason() {
        return reason;
    }

    public String getReasonDesc() {
        return reasonDesc;
    }

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer bodyBuffer) throws Exception {
        return bodyBuffer;
    }
}
