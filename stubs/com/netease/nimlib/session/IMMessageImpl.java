// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.IMMessageImpl (not served).
package com.netease.nimlib.session;

public class IMMessageImpl {

    private com.netease.nimlib.sdk.msg.model.NIMMessageAIConfig aIConfig;

    public com.netease.nimlib.sdk.msg.model.NIMMessageAIConfig getAIConfig() {
        return aIConfig;
    }

    private int aIErrorCode;

    public int getAIErrorCode() {
        return aIErrorCode;
    }

    private com.netease.nimlib.sdk.msg.constant.AttachStatusEnum attachStatus;

    public com.netease.nimlib.sdk.msg.constant.AttachStatusEnum getAttachStatus() {
        return attachStatus;
    }

    private java.lang.String attachStr;

    public java.lang.String getAttachStr() {
        return attachStr;
    }

    private java.lang.String callbackExtension;

    public java.lang.String getCallbackExtension() {
        return callbackExtension;
    }

    private Object config;

    public Object getConfig() {
        return config;
    }

    private com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum direct;

    public com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum getDirect() {
        return direct;
    }

    private Object env;

    public Object getEnv() {
        return env;
    }

    private java.lang.String fromAccount;

    public java.lang.String getFromAccount() {
        return fromAccount;
    }

    private int fromClientType;

    public int getFromClientType() {
        return fromClientType;
    }

    private java.lang.String localExtensionStr;

    public java.lang.String getLocalExtensionStr() {
        return localExtensionStr;
    }

    private Object memberPushOption;

    public Object getMemberPushOption() {
        return memberPushOption;
    }

    private java.lang.String messageClientId;

    public java.lang.String getMessageClientId() {
        return messageClientId;
    }

    private long messageId;

    public long getMessageId() {
        return messageId;
    }

    private com.netease.nimlib.session.MessageStatusMapper messageStatus;

    public com.netease.nimlib.session.MessageStatusMapper getMessageStatus() {
        return messageStatus;
    }

    private java.lang.String modifyAccountId;

    public java.lang.String getModifyAccountId() {
        return modifyAccountId;
    }

    private long modifyTime;

    public long getModifyTime() {
        return modifyTime;
    }

    private java.lang.String msgFromNick;

    public java.lang.String getMsgFromNick() {
        return msgFromNick;
    }

    private Object msgType;

    public Object getMsgType() {
        return msgType;
    }

    private Object nIMAntiSpamOption;

    public Object getNIMAntiSpamOption() {
        return nIMAntiSpamOption;
    }

    private Object pushContent;

    public Object getPushContent() {
        return pushContent;
    }

    private Object pushPayloadStr;

    public Object getPushPayloadStr() {
        return pushPayloadStr;
    }

    private long quickCommentUpdateTime;

    public long getQuickCommentUpdateTime() {
        return quickCommentUpdateTime;
    }

    private java.lang.String remoteExtensionStr;

    public java.lang.String getRemoteExtensionStr() {
        return remoteExtensionStr;
    }

    private com.netease.nimlib.sdk.msg.model.MessageRobotInfo robotInfo;

    public com.netease.nimlib.sdk.msg.model.MessageRobotInfo getRobotInfo() {
        return robotInfo;
    }

    private long serverId;

    public long getServerId() {
        return serverId;
    }

    private java.lang.String sessionId;

    public java.lang.String getSessionId() {
        return sessionId;
    }

    private com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionType;

    public com.netease.nimlib.sdk.msg.constant.SessionTypeEnum getSessionType() {
        return sessionType;
    }

    private com.netease.nimlib.sdk.msg.constant.MsgStatusEnum status;

    public com.netease.nimlib.sdk.msg.constant.MsgStatusEnum getStatus() {
        return status;
    }

    private com.netease.nimlib.sdk.msg.model.NIMMessageStreamConfig streamConfig;

    public com.netease.nimlib.sdk.msg.model.NIMMessageStreamConfig getStreamConfig() {
        return streamConfig;
    }

    private int subtype;

    public int getSubtype() {
        return subtype;
    }

    private java.lang.String text;

    public java.lang.String getText() {
        return text;
    }

    private com.netease.nimlib.sdk.msg.model.MsgThreadOption threadOption;

    public com.netease.nimlib.sdk.msg.model.MsgThreadOption getThreadOption() {
        return threadOption;
    }

    private long time;

    public long getTime() {
        return time;
    }

    private com.netease.nimlib.session.TimeConsumingStatistics timeConsumingStatistics;

    public com.netease.nimlib.session.TimeConsumingStatistics getTimeConsumingStatistics() {
        return timeConsumingStatistics;
    }

    private java.lang.String uuid;

    public java.lang.String getUuid() {
        return uuid;
    }

    private Object yidunAntiCheating;

    public Object getYidunAntiCheating() {
        return yidunAntiCheating;
    }

    private Object yidunAntiSpamExt;

    public Object getYidunAntiSpamExt() {
        return yidunAntiSpamExt;
    }

    private boolean sendAck;

    public boolean hasSendAck() {
        return sendAck;
    }

    private boolean deleted;

    public boolean isDeleted() {
        return deleted;
    }

    private Object forcePushEnabled;

    public Object isForcePushEnabled() {
        return forcePushEnabled;
    }

    private Object pushEnabled;

    public Object isPushEnabled() {
        return pushEnabled;
    }

    private Object sessionUpdate;

    public Object isSessionUpdate() {
        return sessionUpdate;
    }

    private boolean thread;

    public boolean isThread() {
        return thread;
    }

    public Object needMsgAck() {
        return null;
    }

    public void setAIErrorCode(int value) {
        this.aIErrorCode = value;
    }

    public void setAttachStr(java.lang.String text) {
        this.attachStr = text;
    }

    public void setCallbackExtension(java.lang.String text) {
        this.callbackExtension = text;
    }

    private java.lang.String content;

    public void setContent(java.lang.String text) {
        this.content = text;
    }

    public void setDeleted(boolean enabled) {
        this.deleted = enabled;
    }

    public void setEnv(java.lang.String text) {
        this.env = text;
    }

    public void setFromAccount(java.lang.String text) {
        this.fromAccount = text;
    }

    public void setLocalExtensionStr(java.lang.String text) {
        this.localExtensionStr = text;
    }

    public void setMessageId(long value) {
        this.messageId = value;
    }

    public void setModifyAccountId(java.lang.String text) {
        this.modifyAccountId = text;
    }

    public void setModifyTime(long value) {
        this.modifyTime = value;
    }

    private boolean msgAck;

    public void setMsgAck(boolean enabled) {
        this.msgAck = enabled;
    }

    public void setRemoteExtensionStr(java.lang.String text) {
        this.remoteExtensionStr = text;
    }

    public void setServerId(long value) {
        this.serverId = value;
    }

    public void setSessionId(java.lang.String text) {
        this.sessionId = text;
    }

    public void setStatus(Object obj) {
        this.status = obj;
    }

    public void setStreamConfig(com.netease.nimlib.sdk.msg.model.NIMMessageStreamConfig nIMMessageStreamConfig) {
        this.streamConfig = nIMMessageStreamConfig;
    }

    public void setSubtype(Object obj) {
        this.subtype = obj;
    }

    public void setTime(long value) {
        this.time = value;
    }

    public void setTimeConsumingStatistics(com.netease.nimlib.session.TimeConsumingStatistics timeConsumingStatistics) {
        this.timeConsumingStatistics = timeConsumingStatistics;
    }

    public void setUuid(java.lang.String text) {
        this.uuid = text;
    }

    public void setMessageStatus(java.lang.Object obj) {
        this.messageStatus = obj;
    }

    public void setPushContent(java.lang.Object obj) {
        this.pushContent = obj;
    }

    public void setPushPayloadStr(java.lang.Object obj) {
        this.pushPayloadStr = obj;
    }

    public void setSessionUpdate(boolean enabled) {
        this.sessionUpdate = enabled;
    }

    public void setYidunAntiCheating(long value) {
        this.yidunAntiCheating = value;
    }

    public void setYidunAntiSpamExt(long value) {
        this.yidunAntiSpamExt = value;
    }

    public void setSessionType(com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionTypeEnum) {
        this.sessionType = sessionTypeEnum;
    }

    public void setAIConfig(com.netease.nimlib.sdk.msg.model.NIMMessageAIConfig nIMMessageAIConfig) {
        this.aIConfig = nIMMessageAIConfig;
    }

    public void setAttachStatus(com.netease.nimlib.sdk.msg.constant.AttachStatusEnum attachStatusEnum) {
        this.attachStatus = attachStatusEnum;
    }

    public void setConfig(com.netease.nimlib.sdk.msg.model.CustomMessageConfig customMessageConfig) {
        this.config = customMessageConfig;
    }

    public void setDirect(com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum msgDirectionEnum) {
        this.direct = msgDirectionEnum;
    }

    public void setMemberPushOption(com.netease.nimlib.sdk.msg.model.MemberPushOption memberPushOption) {
        this.memberPushOption = memberPushOption;
    }

    public void setNIMAntiSpamOption(com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption nIMAntiSpamOption) {
        this.nIMAntiSpamOption = nIMAntiSpamOption;
    }

    public void setRobotInfo(com.netease.nimlib.sdk.msg.model.MessageRobotInfo messageRobotInfo) {
        this.robotInfo = messageRobotInfo;
    }

    public void setThreadOption(com.netease.nimlib.sdk.msg.model.MsgThreadOption msgThreadOption) {
        this.threadOption = msgThreadOption;
    }

    public void setMsgType(java.lang.Object obj) {
        this.msgType = obj;
    }

    public void setFromClientType(int value) {
        this.fromClientType = value;
    }

    public void setMsgFromNick(java.lang.String text) {
        this.msgFromNick = text;
    }
}
