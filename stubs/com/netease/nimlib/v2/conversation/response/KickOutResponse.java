// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.conversation.response.KickOutResponse (not served).
package com.netease.nimlib.v2.conversation.response;

public class KickOutResponse {

    private Object clientType;

    public Object getClientType() {
        return clientType;
    }

    private Object customClientType;

    public Object getCustomClientType() {
        return customClientType;
    }

    private Object reason;

    public Object getReason() {
        return reason;
    }

    private Object reasonDesc;

    public Object getReasonDesc() {
        return reasonDesc;
    }
}
