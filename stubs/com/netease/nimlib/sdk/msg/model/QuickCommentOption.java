// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.model.QuickCommentOption (not served).
package com.netease.nimlib.sdk.msg.model;

public class QuickCommentOption {

    private java.lang.String ext;

    public java.lang.String getExt() {
        return ext;
    }

    private java.lang.String fromAccount;

    public java.lang.String getFromAccount() {
        return fromAccount;
    }

    private long replyType;

    public long getReplyType() {
        return replyType;
    }

    private long time;

    public long getTime() {
        return time;
    }
}
