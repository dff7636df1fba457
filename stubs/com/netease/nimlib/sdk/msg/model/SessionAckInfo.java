// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.model.SessionAckInfo (not served).
package com.netease.nimlib.sdk.msg.model;

public class SessionAckInfo {

    private java.lang.String sessionId;

    public java.lang.String getSessionId() {
        return sessionId;
    }

    private com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionType;

    public com.netease.nimlib.sdk.msg.constant.SessionTypeEnum getSessionType() {
        return sessionType;
    }

    private long time;

    public long getTime() {
        return time;
    }
}
