// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.query.MessageQueryParam (not served): a query of a
// session's messages: time range, anchor message, page size, direction (FORWARD newest first, BACKWARD oldest first),
// message types and modes.
package com.netease.nimlib.session.query;

public class MessageQueryParam {

    private long anchorServerId;

    public long getAnchorServerId() {
        return anchorServerId;
    }

    private long beginTime;

    public long getBeginTime() {
        return beginTime;
    }

    private com.netease.nimlib.sdk.msg.model.GetMessageDirectionEnum direction;

    public com.netease.nimlib.sdk.msg.model.GetMessageDirectionEnum getDirection() {
        return direction;
    }

    private long endTime;

    public long getEndTime() {
        return endTime;
    }

    private int limit;

    public int getLimit() {
        return limit;
    }

    private java.util.List<com.netease.nimlib.sdk.msg.constant.MsgTypeEnum> msgTypes;

    public java.util.List<com.netease.nimlib.sdk.msg.constant.MsgTypeEnum> getMsgTypes() {
        return msgTypes;
    }

    private java.lang.String sessionId;

    public java.lang.String getSessionId() {
        return sessionId;
    }

    private com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionType;

    public com.netease.nimlib.sdk.msg.constant.SessionTypeEnum getSessionType() {
        return sessionType;
    }

    private boolean onlyQueryLocal;

    public boolean isOnlyQueryLocal() {
        return onlyQueryLocal;
    }

    private boolean strictMode;

    public boolean isStrictMode() {
        return strictMode;
    }

    private boolean needWrap;

    public void setNeedWrap(boolean enabled) {
        this.needWrap = enabled;
    }

    public MessageQueryParam(java.lang.String text, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionTypeEnum, long value, long value3, long value4, java.lang.String text5, int value6, com.netease.nimlib.sdk.msg.model.GetMessageDirectionEnum getMessageDirectionEnum, java.util.List<com.netease.nimlib.sdk.msg.constant.MsgTypeEnum> list, boolean enabled, boolean enabled10, boolean enabled11) {
        this.sessionId = text;
        this.sessionType = sessionTypeEnum;
        this.beginTime = value;
        this.endTime = value3;
        this.anchorServerId = value4;
        this.anchorClientId = text5;
        this.limit = value6;
        this.direction = getMessageDirectionEnum;
        this.msgTypes = list;
        this.strictMode = enabled;
        this.onlyQueryLocal = enabled10;
        this.needWrap = enabled11;
    }

    private java.lang.String anchorClientId;

    public java.lang.String getAnchorClientId() {
        return anchorClientId;
    }
}
