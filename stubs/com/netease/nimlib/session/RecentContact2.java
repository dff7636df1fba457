// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.RecentContact2 (not served): a session's recent
// contact as the local store keeps it (its latest message's client id, time and status, the unread count); built by
// AccountListCodec.
package com.netease.nimlib.session;

public class RecentContact2 {

    private java.lang.String contactId;

    public java.lang.String getContactId() {
        return contactId;
    }

    private long createTime;

    public long getCreateTime() {
        return createTime;
    }

    private java.lang.String localExtension;

    public java.lang.String getLocalExtension() {
        return localExtension;
    }

    private java.lang.Object recentMessageId;

    public java.lang.Object getRecentMessageId() {
        return recentMessageId;
    }

    private com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionType;

    public com.netease.nimlib.sdk.msg.constant.SessionTypeEnum getSessionType() {
        return sessionType;
    }

    private long sortOrder;

    public long getSortOrder() {
        return sortOrder;
    }

    private int unreadCount;

    public int getUnreadCount() {
        return unreadCount;
    }

    private long updateTime;

    public long getUpdateTime() {
        return updateTime;
    }

    private boolean newValue;

    public boolean isNew() {
        return newValue;
    }

    public void setContactId(java.lang.String text) {
        this.contactId = text;
    }

    public void setSessionType(com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionTypeEnum) {
        this.sessionType = sessionTypeEnum;
    }

    private com.netease.nimlib.sdk.msg.constant.MsgStatusEnum msgStatus;

    public void setMsgStatus(com.netease.nimlib.sdk.msg.constant.MsgStatusEnum msgStatusEnum) {
        this.msgStatus = msgStatusEnum;
    }

    public void setRecentMessageId(java.lang.Object obj) {
        this.recentMessageId = obj;
    }

    public void setCreateTime(long value) {
        this.createTime = value;
    }

    public void setUpdateTime(long value) {
        this.updateTime = value;
    }

    public void setUnreadCount(int value) {
        this.unreadCount = value;
    }

    public void setNew(boolean enabled) {
        this.newValue = enabled;
    }
}
