/*
 * Contract for a message record inside the v2 message layer. It combines getters for identity,
 * addressing, content and push flags with setters for status, time, server id, error code,
 * callback extension and timing statistics. Several getters carry a V1 suffix and return the older
 * SessionTypeEnum and MsgTypeEnum types. Because the interface extends Serializable, an
 * implementation's non-transient fields, including any TimeConsumingStatistics it holds, must
 * themselves be serializable, or serialization fails.
 */
package com.netease.nimlib.v2.message.internal;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.MessageKey;
import com.netease.nimlib.session.TimeConsumingStatistics;

import java.io.Serializable;

/**
 * 消息信息接口
 */
public interface MessageInfo extends Serializable {
    void setStatus(MsgStatusEnum status);

    void setYidunAntiSpamRes(String yidunAntiSpamRes);

    void setTime(long time);

    void setServerId(long serverId);

    void setErrorCodeOfMessageStatus(int code);

    SessionTypeEnum getConversationTypeV1();

    MsgTypeEnum getMessageTypeV1();

    long getServerIdV1();

    String getSessionId();

    long getMessageId();

    String getEnv();

    String getText();

    MsgStatusEnum getStatus();

    String getMessageClientId();

    long getCreateTime();

    String getSenderId();

    MsgDirectionEnum getDirect();

    String getReceiverId();

    /**
     * The server id is offered both as a long through getServerIdV1 and as a string here.
     */
    String getServerIdString();

    boolean isSessionUpdate();

    boolean isPushEnabled();

    boolean isPushNickEnable();

    String getPushContent(String key);

    boolean isEnableUnreadCount();

    boolean isForcePush();

    boolean needMsgAck();

    String getLocalExtensionStr();

    String getCallbackExtension();

    String getAttachmentText();

    void setCallbackExtension(String callbackExtension);

    long getQuickCommentUpdateTime();

    MessageKey getMessageKey();

    TimeConsumingStatistics getTimeConsumingStatistics();

    void setTimeConsumingStatistics(TimeConsumingStatistics timeConsumingStatistics);
}
