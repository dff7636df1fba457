// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.model.SystemMessage (not served).
package com.netease.nimlib.sdk.msg.model;

/**
 * The SDK's getAttachObject returns Object; here it is typed AddFriendNotify, and only status and
 * unread have setters, so other getters give null, 0 or false.
 */
public class SystemMessage {

    private com.netease.nimlib.sdk.friend.model.AddFriendNotify attachObject;

    public com.netease.nimlib.sdk.friend.model.AddFriendNotify getAttachObject() {
        return attachObject;
    }

    private java.lang.String content;

    public java.lang.String getContent() {
        return content;
    }

    private java.lang.String customInfo;

    public java.lang.String getCustomInfo() {
        return customInfo;
    }

    private java.lang.String fromAccount;

    public java.lang.String getFromAccount() {
        return fromAccount;
    }

    private long messageId;

    public long getMessageId() {
        return messageId;
    }

    private java.lang.String messageServerId;

    public java.lang.String getMessageServerId() {
        return messageServerId;
    }

    private com.netease.nimlib.sdk.msg.constant.SystemMessageStatus status;

    public com.netease.nimlib.sdk.msg.constant.SystemMessageStatus getStatus() {
        return status;
    }

    public void setStatus(com.netease.nimlib.sdk.msg.constant.SystemMessageStatus status) {
        this.status = status;
    }

    private java.lang.String targetId;

    public java.lang.String getTargetId() {
        return targetId;
    }

    private long time;

    public long getTime() {
        return time;
    }

    private com.netease.nimlib.sdk.msg.constant.SystemMessageType type;

    public com.netease.nimlib.sdk.msg.constant.SystemMessageType getType() {
        return type;
    }

    private boolean unread;

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }
}
