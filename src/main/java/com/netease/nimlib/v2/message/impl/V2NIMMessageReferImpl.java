/*
 * Extends the public message refer with internal accessors for the legacy model: the V1 session
 * type, a MessageKey, the session id and the numeric server id.
 */
package com.netease.nimlib.v2.message.impl;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.MessageKey;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer;

public interface V2NIMMessageReferImpl extends V2NIMMessageRefer {

    SessionTypeEnum getConversationTypeV1();

    MessageKey toMessageKey();

    String getSessionId();

    long getServerId();
}
