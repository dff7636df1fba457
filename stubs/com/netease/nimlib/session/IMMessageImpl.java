// Stand-in for the NetEase IM SDK V1 message implementation (not served): the full, mutable form of an
// IMMessage as the SDK keeps it (type, status, attachment, configs, extensions, ids).
package com.netease.nimlib.session;

public class IMMessageImpl extends com.netease.nimlib.sdk.msg.model.IMMessage {

    private String content;

    public IMMessageImpl() {
        super(null, null, null, null, null, null, 0);
    }

    @Override
    public String getContent() {
        return content;
    }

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

    private com.netease.nimlib.sdk.msg.model.CustomMessageConfig config;

    public com.netease.nimlib.sdk.msg.model.CustomMessageConfig getConfig() {
        return config;
    }

    private com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum direct;

    public com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum getDirect() {
        return direct;
    }

    private String env;

    public String getEnv() {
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

    private com.netease.nimlib.sdk.msg.model.MemberPushOption memberPushOption;

    public com.netease.nimlib.sdk.msg.model.MemberPushOption getMemberPushOption() {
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

    private com.netease.nimlib.sdk.msg.constant.MsgTypeEnum msgType = com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.text;

    public com.netease.nimlib.sdk.msg.constant.MsgTypeEnum getMsgType() {
        return msgType;
    }

    private com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption nIMAntiSpamOption;

    public com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption getNIMAntiSpamOption() {
        return nIMAntiSpamOption;
    }

    private String pushContent;

    public String getPushContent() {
        return pushContent;
    }

    private String pushPayloadStr;

    public String getPushPayloadStr() {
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

    private String yidunAntiCheating;

    public String getYidunAntiCheating() {
        return yidunAntiCheating;
    }

    private String yidunAntiSpamExt;

    public String getYidunAntiSpamExt() {
        return yidunAntiSpamExt;
    }

    private boolean sendAck;

    public boolean hasSendAck() {
        return sendAck;
    }

    public void setHasSendAck(boolean enabled) {
        this.sendAck = enabled;
    }

    private boolean deleted;

    public boolean isDeleted() {
        return deleted;
    }

    private boolean forcePushEnabled;

    public boolean isForcePushEnabled() {
        return forcePushEnabled;
    }

    private boolean pushEnabled = true;

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    private boolean sessionUpdate = true;

    public boolean isSessionUpdate() {
        return sessionUpdate;
    }

    private boolean thread;

    public boolean isThread() {
        return thread;
    }

    public boolean needMsgAck() {
        return msgAck;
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

    public void setStatus(com.netease.nimlib.sdk.msg.constant.MsgStatusEnum status) {
        this.status = status;
    }

    public void setStreamConfig(com.netease.nimlib.sdk.msg.model.NIMMessageStreamConfig nIMMessageStreamConfig) {
        this.streamConfig = nIMMessageStreamConfig;
    }

    public void setSubtype(int obj) {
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

    public void setMessageStatus(com.netease.nimlib.session.MessageStatusMapper messageStatus) {
        this.messageStatus = messageStatus;
    }

    public void setPushContent(String obj) {
        this.pushContent = obj;
    }

    public void setPushPayloadStr(String obj) {
        this.pushPayloadStr = obj;
    }

    public void setSessionUpdate(boolean enabled) {
        this.sessionUpdate = enabled;
    }

    public void setYidunAntiCheating(String value) {
        this.yidunAntiCheating = value;
    }

    public void setYidunAntiSpamExt(String value) {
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

    public void setMsgType(int value) {
        this.msgType = com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.typeOfValue(value);
    }

    public void setFromClientType(int value) {
        this.fromClientType = value;
    }

    public void setMsgFromNick(java.lang.String text) {
        this.msgFromNick = text;
    }
}
