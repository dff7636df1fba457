package com.netease.nimlib.sdk.v2.conversation.model;

/**
 * 本地会话对象
 */
public interface V2NIMLocalConversation extends V2NIMBaseConversation {
}
