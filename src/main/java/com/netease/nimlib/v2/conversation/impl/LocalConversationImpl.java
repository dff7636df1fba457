/*
 * Represents a conversation stored on the device: identity and type, display name and avatar, mute
 * and pin flags, local extension, last message, unread count, sort order and times. Instances are
 * filled either through setters or from a RecentContact2 record. The record's last message can
 * optionally be attached as a LastMessageImpl. Identity rests on the conversation ID alone, since
 * equals and hashCode ignore every other field. An updated copy of a conversation therefore
 * matches the old one in hash-based collections.
 */
package com.netease.nimlib.v2.conversation.impl;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMLastMessageState;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLastMessage;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.RecentContact2;
import com.netease.nimlib.v2.conversation.cache.V2LocalConversationCacheHelper;
import com.netease.nimlib.v2.message.impl.MessageImpl;

import java.util.Objects;

/**
 * 本地会话。
 */
public class LocalConversationImpl implements V2NIMLocalConversation {

    /** 会话 id */
    private String conversationId;

    /** 会话类型 */
    private V2NIMConversationType type = V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN;

    /** 会话名称 */
    private String name;

    /** 会话头像 */
    private String avatar;

    /** 静音状态 */
    private boolean mute;

    /** 置顶状态 */
    private boolean stickTop;

    /** 本地扩展字段 */
    private String localExtension = "";

    /** 会话最后一条消息 */
    private V2NIMLastMessage lastMessage;

    /** 会话内最后一条消息的状态 */
    private V2NIMLastMessageState lastMessageState = V2NIMLastMessageState.V2NIM_MESSAGE_STATE_DEFAULT;

    /** 会话内未读消息数量 */
    private int unreadCount;

    /** 排序字段 */
    private long sortOrder;

    /** 创建时间 */
    private long createTime;

    /** 更新时间 */
    private long updateTime;

    /**
     * When no name has been set, the name falls back to the target ID derived from the
     * conversation ID. Call order matters: calling setName before setConversationId keeps the
     * given name, while calling setConversationId first and setName after overwrites the fallback.
     */
    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
        if (name == null) {
            name = V2NIMConversationIdUtil.conversationTargetId(conversationId);
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Null is stored as an empty string, matching the field's empty default.
     */
    public void setLocalExtension(String localExtension) {
        if (localExtension == null) {
            this.localExtension = "";
        } else {
            this.localExtension = localExtension;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocalConversationImpl)) return false;
        LocalConversationImpl that = (LocalConversationImpl) o;
        // Only the ID is compared, so two instances with different unread counts or names are
        // still equal.
        return Objects.equals(conversationId, that.conversationId);
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public String getConversationId() {
        return conversationId;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public V2NIMLastMessage getLastMessage() {
        return lastMessage;
    }

    @Override
    public String getLocalExtension() {
        return localExtension;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public long getSortOrder() {
        return sortOrder;
    }

    @Override
    public V2NIMConversationType getType() {
        return type;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    @Override
    public long getUpdateTime() {
        return updateTime;
    }

    @Override
    public int hashCode() {
        return Objects.hash(conversationId);
    }

    @Override
    public boolean isMute() {
        return mute;
    }

    @Override
    public boolean isStickTop() {
        return stickTop;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("V2NIMLocalConversation{");
        // Detailed logging adds type, name, avatar, local extension and the last message.
        // Otherwise only the ID, flags, counts and times are written.
        if (LogConfig.isDetailedLogEnabled()) {
            sb.append("conversationId='").append(conversationId).append('\'');
            sb.append(", type=").append(type);
            sb.append(", name='").append(name).append('\'');
            sb.append(", avatar='").append(avatar).append('\'');
            sb.append(", mute=").append(mute);
            sb.append(", stickTop=").append(stickTop);
            sb.append(", localExtension='").append(localExtension).append('\'');
            sb.append(", lastMessage=").append(lastMessage);
            sb.append(", unreadCount=").append(unreadCount);
            sb.append(", sortOrder=").append(sortOrder);
            sb.append(", createTime=").append(createTime);
            sb.append(", updateTime=").append(updateTime);
        } else {
            sb.append("conversationId='").append(conversationId).append('\'');
            sb.append(", mute=").append(mute);
            sb.append(", stickTop=").append(stickTop);
            sb.append(", unreadCount=").append(unreadCount);
            sb.append(", sortOrder=").append(sortOrder);
            sb.append(", createTime=").append(createTime);
            sb.append(", updateTime=").append(updateTime);
        }
        sb.append('}');

        return sb.toString();
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public LocalConversationImpl() {

    }

    /**
     * Converts a recent-contact record. The conversation ID is built from the contact ID and
     * session type. Because name is still null at this point, setConversationId also fills name
     * with the target ID. Avatar and lastMessage are left null.
     */
    public LocalConversationImpl(RecentContact2 oldRecentContact) {
        setConversationId(V2NIMConversationIdUtil.conversationId(
                oldRecentContact.getContactId(),
                oldRecentContact.getSessionType()));
        // Type is derived from the same session type used to build the ID, so the two always
        // agree.
        type = V2NIMConversationIdUtil.conversationType(oldRecentContact.getSessionType());
        // mute is taken from isSessionMuted, and stickTop is left false.
        mute = V2LocalConversationCacheHelper.getInstance().isSessionMuted(conversationId);
        // Goes through the setter so that a null local extension becomes an empty string.
        setLocalExtension(oldRecentContact.getLocalExtension());
        // Set explicitly to the default state; the constructors that attach a last message pass
        // this value on.
        lastMessageState = V2NIMLastMessageState.V2NIM_MESSAGE_STATE_DEFAULT;
        unreadCount = oldRecentContact.getUnreadCount();
        sortOrder = oldRecentContact.getSortOrder();
        createTime = oldRecentContact.getCreateTime();
        updateTime = oldRecentContact.getUpdateTime();
    }

    /**
     * Adds a last message to the base conversion; a null message leaves lastMessage null.
     */
    public LocalConversationImpl(RecentContact2 oldRecentContact, IMMessageImpl lastMessageImpl) {
        this(oldRecentContact);
        if (lastMessageImpl != null) {
            // If the record's recent message ID equals the given message's client ID, that message
            // is used directly. Otherwise the database is queried for the latest session-update
            // message of this contact and session type, and the snapshot is built from that
            // instead.
            if (Objects.equals(oldRecentContact.getRecentMessageId(), lastMessageImpl.getMessageClientId())) {
                this.lastMessage = new LastMessageImpl(lastMessageState, lastMessageImpl);
            } else {
                IMMessageImpl message = MsgDBHelper.queryLatestSessionUpdateMessage(
                        oldRecentContact.getContactId(),
                        oldRecentContact.getSessionType().getValue());
                this.lastMessage = new LastMessageImpl(lastMessageState, message);
            }
        }
    }

    /**
     * Same flow as the IMMessageImpl variant, except that a matching MessageImpl goes straight to
     * the V2NIMMessage constructor of LastMessageImpl. A mismatch still falls back to the database
     * query.
     */
    public LocalConversationImpl(RecentContact2 oldRecentContact, MessageImpl lastMessageImpl) {
        this(oldRecentContact);
        if (lastMessageImpl != null) {
            if (Objects.equals(oldRecentContact.getRecentMessageId(), lastMessageImpl.getMessageClientId())) {
                this.lastMessage = new LastMessageImpl(lastMessageState, lastMessageImpl);
            } else {
                IMMessageImpl message = MsgDBHelper.queryLatestSessionUpdateMessage(
                        oldRecentContact.getContactId(),
                        oldRecentContact.getSessionType().getValue());
                this.lastMessage = new LastMessageImpl(lastMessageState, message);
            }
        }
    }
}
