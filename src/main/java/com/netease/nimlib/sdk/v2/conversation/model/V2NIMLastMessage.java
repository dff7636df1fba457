package com.netease.nimlib.sdk.v2.conversation.model;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMLastMessageState;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageRevokeType;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;

import java.io.Serializable;

/**
 * 最后一条消息
 */
public interface V2NIMLastMessage extends Serializable {

    /**
     * 获取消息文本
     * <p>
     * @return 消息文本
     */
    String getText();

    /**
     * 获取消息类型
     * <p>
     * @return 消息类型
     */
    V2NIMMessageType getMessageType();

    /**
     * 获取消息子类型
     * <p>
     * @return 消息子类型
     */
    int getSubType();

    /**
     * 获取消息发送方昵称
     * <p>
     * @return 消息发送方昵称
     */
    String getSenderName();

    /**
     * 获取消息服务器扩展字段
     * <p>
     * @return 消息服务器扩展字段
     */
    String getServerExtension();

    /**
     * 获取消息附件
     * <p>
     * @return 消息附件
     */
    V2NIMMessageAttachment getAttachment();

    /**
     * 消息引用
     * <p>
     * @return 消息引用
     */
    V2NIMMessageRefer getMessageRefer();

    /**
     * 获取消息发送状态
     * <p>
     * @return 消息发送状态
     */
    V2NIMMessageSendingState getSendingState();

    /**
     * State of the last message, such as revoked or filled by the client, as defined by
     * V2NIMLastMessageState.
     */
    V2NIMLastMessageState getLastMessageState();

    /**
     * Kind of revoke that applied, read together with the state above.
     */
    V2NIMMessageRevokeType getRevokeType();

    /**
     * Account that performed the revoke, read together with the state above.
     */
    String getRevokeAccountId();

    String getCallbackExtension();

}
