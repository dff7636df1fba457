// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.message.V2NIMMessage (not served).
package com.netease.nimlib.sdk.v2.message;

public interface V2NIMMessage extends com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer {

    com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAIConfig getAIConfig();

    com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAntispamConfig getAntispamConfig();

    com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment getAttachment();

    com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAttachmentUploadState getAttachmentUploadState();

    java.lang.String getCallbackExtension();

    java.lang.String getConversationId();

    com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType getConversationType();

    long getCreateTime();

    java.lang.String getLocalExtension();

    java.lang.String getMessageClientId();

    com.netease.nimlib.sdk.v2.message.config.V2NIMMessageConfig getMessageConfig();

    java.lang.String getMessageServerId();

    com.netease.nimlib.sdk.v2.message.model.V2NIMMessageStatus getMessageStatus();

    com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType getMessageType();

    java.lang.String getModifyAccountId();

    long getModifyTime();

    com.netease.nimlib.sdk.v2.message.config.V2NIMMessagePushConfig getPushConfig();

    java.lang.String getReceiverId();

    com.netease.nimlib.sdk.msg.model.MessageKey getReceiverMessageKey();

    com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRobotConfig getRobotConfig();

    com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRouteConfig getRouteConfig();

    java.lang.String getSenderId();

    com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState getSendingState();

    java.lang.String getServerExtension();

    long getServerIdLong();

    com.netease.nimlib.sdk.v2.message.config.V2NIMMessageStreamConfig getStreamConfig();

    int getSubType();

    java.lang.String getText();

    com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer getThreadReply();

    com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer getThreadRoot();

    com.netease.nimlib.sdk.msg.constant.MsgStatusEnum getV1Status();

    boolean isSelf();

    void setAIConfig(com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAIConfig v2AIConfig);

    void setAttachment(com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment attachment);

    void setLocalExtension(java.lang.String localExtension);

    void setServerExtension(java.lang.String serverExtension);

    void setStreamConfig(com.netease.nimlib.sdk.v2.message.config.V2NIMMessageStreamConfig streamConfig);

    void setSubType(int subType);

    void setText(java.lang.String text);
}
