// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.model.MsgThreadOption (not served).
package com.netease.nimlib.sdk.msg.model;

public class MsgThreadOption {

    private java.lang.String replyMsgFromAccount;

    public java.lang.String getReplyMsgFromAccount() {
        return replyMsgFromAccount;
    }

    private java.lang.String replyMsgIdClient;

    public java.lang.String getReplyMsgIdClient() {
        return replyMsgIdClient;
    }

    private long replyMsgIdServer;

    public long getReplyMsgIdServer() {
        return replyMsgIdServer;
    }

    private long replyMsgTime;

    public long getReplyMsgTime() {
        return replyMsgTime;
    }

    private java.lang.String replyMsgToAccount;

    public java.lang.String getReplyMsgToAccount() {
        return replyMsgToAccount;
    }

    private java.lang.String threadMsgFromAccount;

    public java.lang.String getThreadMsgFromAccount() {
        return threadMsgFromAccount;
    }

    private java.lang.String threadMsgIdClient;

    public java.lang.String getThreadMsgIdClient() {
        return threadMsgIdClient;
    }

    private long threadMsgIdServer;

    public long getThreadMsgIdServer() {
        return threadMsgIdServer;
    }

    private long threadMsgTime;

    public long getThreadMsgTime() {
        return threadMsgTime;
    }

    private java.lang.String threadMsgToAccount;

    public java.lang.String getThreadMsgToAccount() {
        return threadMsgToAccount;
    }

    public void setReplyMsgFromAccount(java.lang.String obj) {
        this.replyMsgFromAccount = obj;
    }

    public void setReplyMsgIdClient(java.lang.String obj) {
        this.replyMsgIdClient = obj;
    }

    public void setReplyMsgIdServer(long value) {
        this.replyMsgIdServer = value;
    }

    public void setReplyMsgTime(long obj) {
        this.replyMsgTime = obj;
    }

    public void setReplyMsgToAccount(java.lang.String obj) {
        this.replyMsgToAccount = obj;
    }

    public void setThreadMsgFromAccount(java.lang.String obj) {
        this.threadMsgFromAccount = obj;
    }

    public void setThreadMsgIdClient(java.lang.String obj) {
        this.threadMsgIdClient = obj;
    }

    public void setThreadMsgIdServer(long value) {
        this.threadMsgIdServer = value;
    }

    public void setThreadMsgTime(long obj) {
        this.threadMsgTime = obj;
    }

    public void setThreadMsgToAccount(java.lang.String obj) {
        this.threadMsgToAccount = obj;
    }
}
