// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.model.BroadcastMessage (not served).
package com.netease.nimlib.sdk.msg.model;

/**
 * Has only getters, so every field keeps its default.
 */
public class BroadcastMessage {

    private java.lang.String content;

    public java.lang.String getContent() {
        return content;
    }

    private java.lang.String fromAccount;

    public java.lang.String getFromAccount() {
        return fromAccount;
    }

    private long id;

    public long getId() {
        return id;
    }

    private long time;

    public long getTime() {
        return time;
    }
}
