// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.model.MessageKey (not served): what names one
// message: session type, sender, receiver, time, server id and client id (uuid). Reading one from its packet needs
// tags the copy does not write, so that key stays empty.
package com.netease.nimlib.sdk.msg.model;

public class MessageKey {

    public MessageKey(com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionTypeEnum, java.lang.String text, java.lang.Object obj, long value, long value4, java.lang.String text5) {
        this.sessionType = sessionTypeEnum;
        this.fromAccount = text;
        this.toAccount = obj == null ? null : obj.toString();
        this.time = value;
        this.serverId = value4;
        this.uuid = text5;
    }

    public MessageKey(com.netease.nimlib.push.packet.b.c_2 c_2) {
    }

    private java.lang.String fromAccount;

    public java.lang.String getFromAccount() {
        return fromAccount;
    }

    private long serverId;

    public long getServerId() {
        return serverId;
    }

    private com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionType;

    public com.netease.nimlib.sdk.msg.constant.SessionTypeEnum getSessionType() {
        return sessionType;
    }

    private long time;

    public long getTime() {
        return time;
    }

    private java.lang.String toAccount;

    public java.lang.String getToAccount() {
        return toAccount;
    }

    private java.lang.String uuid;

    public java.lang.String getUuid() {
        return uuid;
    }
}
