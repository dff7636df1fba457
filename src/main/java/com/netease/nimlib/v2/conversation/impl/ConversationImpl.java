/*
 * Holds one conversation's state and keeps it in step between server packets, the local message
 * database and the conversation cache, returning ContentValues with the changed columns for the
 * caller to write. Server data arrives as PushPacket tags through fromPacket, where each present
 * tag sets a field and stamps that tag's entry in fieldVersion with the long read from tag 10;
 * mergeFrom later adopts a field from another entry only when its stamp is higher. The last
 * message is kept three ways at once: raw property JSON, a parsed V2NIMLastMessage and a state,
 * and each update path sets all three together. Local messages enter through fromMessage and the
 * update methods, which rebuild the last message with buildLastMessage and serialize it with
 * toPropertyJson into the numeric-key JSON that parseLastMessageProperty reads back.
 */
package com.netease.nimlib.v2.conversation.impl;

import android.content.ContentValues;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.nimlib.Account;
import com.netease.nimlib.friend.FriendAliasHelper;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.push.DeviceHelper;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.report.time.ServerTimeUtil;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.RevokeType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMLastMessageState;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLastMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRobotConfig;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.session.AccountListCodec;
import com.netease.nimlib.session.ContactCache;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MessageConverter;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.TimeConsumingStatistics;
import com.netease.nimlib.v2.conversation.cache.ConversationCacheHelper;
import com.netease.nimlib.v2.conversation.cache.V2ConversationDBHelper;
import com.netease.nimlib.v2.message.impl.ConversationMessageInfo;
import com.netease.nimlib.v2.message.impl.MessageImpl;
import com.netease.nimlib.v2.message.internal.SessionTypeConverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Identity rests on conversationId alone: equals and hashCode ignore every other field, so two
 * entries with different content for the same id compare equal and collapse into one in hash-based
 * collections.
 */
public class ConversationImpl implements V2NIMConversation {
    /**
     * Stays UNKNOWN until fromPacket sees tag 2 or fromMessage takes the message's conversation
     * type.
     */
    private V2NIMConversationType type = V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN; // 会话类型
    private String conversationId; // 会话id
    private String name; // 会话名称
    private String avatar; // 会话头像
    private boolean mute; // 是否静音
    private boolean stickTop; // 是否置顶
    private List<String> groupIds; // 所属分组id列表
    /**
     * Kept non-null: the setter maps null to an empty string, and the same holds for
     * serverExtension.
     */
    private String localExtension = ""; // 本地扩展
    private String serverExtension = ""; // 云端扩展
    /**
     * The raw JSON the last message was parsed from or serialized to; it is what goes into the
     * last_message column, so it must change together with lastMessage and lastMessageState.
     */
    private String lastMsgProperty; // 最后一条消息的属性json
    private V2NIMLastMessage lastMessage; // 该会话内的最后一条消息
    /**
     * Kept beside lastMessage because lastMessage can be null; getLastMessageState prefers the
     * state inside lastMessage and only falls back to this field.
     */
    private V2NIMLastMessageState lastMessageState = V2NIMLastMessageState.V2NIM_MESSAGE_STATE_DEFAULT; // 最后一条消息的状态
    private int unreadCount; // 未读消息数
    /**
     * For entries built or updated from a message this is the message create time, raised by the
     * fixed offset in getAdjustedTime when the conversation is stuck on top.
     */
    private long sortOrder; // 排序字段
    private long createTime; // 创建时间
    private long updateTime; // 更新时间
    private long lastReadTime; // 最后已读时间
    /**
     * Read from tag 11 and merged by version like the other fields, but mergeFrom adds no column
     * for it to the ContentValues.
     */
    private int deleteFlag; // 删除标记
    /**
     * Maps a packet tag to the version long that last set that field; transient, so Java
     * serialization skips it, while copy duplicates it.
     */
    private transient PushPacket fieldVersion = null; // 各字段的版本号，按属性标签索引
    /**
     * fromMessage sets this true; mergeFrom takes the other entry's value whenever it differs,
     * with no version check.
     */
    private boolean isLocal; // 是否本地会话

    public ConversationImpl() {
        // Seeds a zero stamp for each of the eleven mergeable tags, so a fresh entry loses every
        // comparison against a positive stamp; tags 1, 6 and 10, which carry the id, the
        // last-message status and the version itself, are not seeded.
        fieldVersion = new PushPacket();
        fieldVersion.putLong(2, 0L);
        fieldVersion.putLong(3, 0L);
        fieldVersion.putLong(4, 0L);
        fieldVersion.putLong(5, 0L);
        fieldVersion.putLong(7, 0L);
        fieldVersion.putLong(8, 0L);
        fieldVersion.putLong(9, 0L);
        fieldVersion.putLong(11, 0L);
        fieldVersion.putLong(12, 0L);
        fieldVersion.putLong(13, 0L);
        fieldVersion.putLong(14, 0L);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setLocalExtension(String localExtension) {
        // Null becomes an empty string, so the getter returns an empty string rather than null
        // after a null is set.
        if (localExtension == null) {
            this.localExtension = "";
        } else {
            this.localExtension = localExtension;
        }
    }

    public void setServerExtension(String serverExtension) {
        if (serverExtension == null) {
            this.serverExtension = "";
        } else {
            this.serverExtension = serverExtension;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConversationImpl)) return false;
        ConversationImpl vin = (ConversationImpl) o;
        return Objects.equals(this.conversationId, vin.conversationId);
    }

    /**
     * Produces a separate entry for mergeFrom to edit: groupIds gets a new list and fieldVersion
     * its own copy, while lastMessage and the strings are shared references, so changing the
     * shared lastMessage object shows in both entries.
     */
    public ConversationImpl copy() {
        ConversationImpl conversation = new ConversationImpl();
        conversation.conversationId = this.conversationId;
        conversation.type = this.type;
        conversation.name = this.name;
        conversation.avatar = this.avatar;
        conversation.mute = this.mute;
        conversation.stickTop = this.stickTop;
        conversation.groupIds = this.groupIds == null ? null : new ArrayList<>(this.groupIds);
        conversation.localExtension = this.localExtension;
        conversation.serverExtension = this.serverExtension;
        conversation.lastMsgProperty = this.lastMsgProperty;
        conversation.lastMessage = this.lastMessage;
        conversation.lastMessageState = this.lastMessageState;
        conversation.unreadCount = this.unreadCount;
        conversation.sortOrder = this.sortOrder;
        conversation.createTime = this.createTime;
        conversation.updateTime = this.updateTime;
        conversation.lastReadTime = this.lastReadTime;
        conversation.deleteFlag = this.deleteFlag;
        conversation.fieldVersion = this.fieldVersion == null ? null : this.fieldVersion.copy();
        conversation.isLocal = this.isLocal;
        return conversation;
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
    public List<String> getGroupIds() {
        return groupIds;
    }

    @Override
    public V2NIMLastMessage getLastMessage() {
        return lastMessage;
    }

    @Override
    public long getLastReadTime() {
        return lastReadTime;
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
    public String getServerExtension() {
        return serverExtension;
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
        final StringBuilder sb = new StringBuilder("V2NIMConversation{");
        // With detail logging off, only the id, flags, group ids, counts and times are printed;
        // name, avatar, extensions, the last message, deleteFlag and fieldVersion appear only when
        // LogConfig allows detail.
        if (LogConfig.isDetailEnabled()) {
            sb.append("conversationId='").append(conversationId).append('\'');
            sb.append(", type=").append(type);
            sb.append(", name='").append(name).append('\'');
            sb.append(", avatar='").append(avatar).append('\'');
            sb.append(", mute=").append(mute);
            sb.append(", stickTop=").append(stickTop);
            sb.append(", groupIds=").append(groupIds);
            sb.append(", localExtension='").append(localExtension).append('\'');
            sb.append(", serverExtension='").append(serverExtension).append('\'');
            sb.append(", lastMsgProperty='").append(lastMsgProperty).append('\'');
            sb.append(", lastMessage=").append(lastMessage);
            sb.append(", unreadCount=").append(unreadCount);
            sb.append(", sortOrder=").append(sortOrder);
            sb.append(", createTime=").append(createTime);
            sb.append(", updateTime=").append(updateTime);
            sb.append(", lastReadTime=").append(lastReadTime);
            sb.append(", deleteFlag=").append(deleteFlag);
            sb.append(", fieldVersion=").append(fieldVersion);
            sb.append(", isLocal=").append(isLocal);
        } else {
            sb.append("conversationId='").append(conversationId).append('\'');
            sb.append(", mute=").append(mute);
            sb.append(", stickTop=").append(stickTop);
            sb.append(", groupIds=").append(groupIds);
            sb.append(", unreadCount=").append(unreadCount);
            sb.append(", sortOrder=").append(sortOrder);
            sb.append(", createTime=").append(createTime);
            sb.append(", updateTime=").append(updateTime);
            sb.append(", lastReadTime=").append(lastReadTime);
            sb.append(", isLocal=").append(isLocal);
        }
        sb.append('}');
        return sb.toString();
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
        // The name defaults to the target id taken from the conversation id only while no name is
        // set; a later setName overrides it, and setting a new id does not refresh an existing
        // name. fromPacket and fromMessage call this first so later steps can use conversationId.
        if (name == null) {
            name = V2NIMConversationIdUtil.conversationTargetId(conversationId);
        }
    }

    public void setStickTop(boolean stickTop) {
        this.stickTop = stickTop;
    }

    /**
     * Reads the state from lastMessage; when lastMessage is null it returns DEFAULT's value rather
     * than the stored lastMessageState field, which differs from getLastMessageState. mergeFrom
     * writes this value to the last_message_status column.
     */
    public int getLastMessageStateValue() {
        if (lastMessage != null) {
            V2NIMLastMessageState lastMessageState = lastMessage.getLastMessageState();
            if (lastMessageState != null) {
                return lastMessageState.getValue();
            }
        }
        return V2NIMLastMessageState.V2NIM_MESSAGE_STATE_DEFAULT.getValue();
    }


    /**
     * Stores the given list reference on this entry, not a copy, and returns a single group_ids
     * column holding it as a JSON array.
     */
    public ContentValues toGroupIdsValues(List<String> groupIds) {
        setGroupIds(groupIds);
        ContentValues values = new ContentValues();
        values.put("group_ids", V2ConversationDBHelper.getInstance().toJsonArray(groupIds));
        return values;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setLastReadTime(long lastReadTime) {
        this.lastReadTime = lastReadTime;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setType(V2NIMConversationType type) {
        this.type = type;
    }

    /**
     * Applies a server-sent last message without letting it move backwards in time. CLIENT_FILL
     * status ignores the server JSON and rebuilds from the newest locally stored message. Any
     * other status starts from the cached entry's last message and replaces it only when the
     * server message's create time is at least the cached one. Example: cached time 2000 and a
     * revoke at 1500 leaves the cached message in place; a revoke at 2000 replaces it.
     */
    private void updateLastMessageFromRemote(String lastMsgProperty, int lastMessageStatus) {
        if (lastMessageStatus == V2NIMLastMessageState.V2NIM_LAST_MESSAGE_STATE_CLIENT_FILL.getValue()) {
            Logger.debug("V2NIMConversation", "setLastMessageFromRemote lastMessageStatus == V2NIM_MESSAGE_STATE_BACKFILL");
            // 客户端回填：从本地数据库取该会话最新的消息
            IMMessageImpl lastMessage = queryLatestMessage(conversationId);
            Logger.debug("V2NIMConversation", "setLastMessageFromRemote lastMessage exist == " + (lastMessage != null));
            // If the database has no message, toPropertyJson and fromIMMessage both return null,
            // so only the CLIENT_FILL state remains set.
            this.lastMsgProperty = toPropertyJson(lastMessage, Account.getAccount());
            this.lastMessage = fromIMMessage(lastMessage, V2NIMLastMessageState.V2NIM_LAST_MESSAGE_STATE_CLIENT_FILL);
            this.lastMessageState = V2NIMLastMessageState.V2NIM_LAST_MESSAGE_STATE_CLIENT_FILL;
        } else {
            long currentLastMsgTime = 0L;
            // Copying the cached values first means a rejected server message below leaves this
            // entry holding what the cache already shows, not nulls.
            ConversationImpl currentConversation = (ConversationImpl) ConversationCacheHelper.getInstance().getConversation(conversationId);
            if (currentConversation != null) {
                this.lastMsgProperty = currentConversation.lastMsgProperty;
                this.lastMessage = currentConversation.lastMessage;
                this.lastMessageState = currentConversation.lastMessageState;
            }
            // The baseline stays 0 when there is no cached entry, no cached message or no refer,
            // so the checks below then accept any message whose time is 0 or more.
            if (currentConversation != null && currentConversation.getLastMessage() != null) {
                V2NIMMessageRefer messageRefer = currentConversation.getLastMessage().getMessageRefer();
                if (messageRefer != null) {
                    currentLastMsgTime = messageRefer.getCreateTime();
                    Logger.debug("V2NIMConversation", "setLastMessageFromRemote currentLastMsgTime = " + currentLastMsgTime);
                }
            }
            if (lastMessageStatus == V2NIMLastMessageState.V2NIM_MESSAGE_STATE_REVOKED.getValue()) {
                // A revoke whose JSON yields no refer is dropped here and the cached values are
                // kept.
                V2NIMLastMessage revokeLastMessage = parseRevokeLastMessage(lastMsgProperty, conversationId);
                if (revokeLastMessage != null && revokeLastMessage.getMessageRefer() != null) {
                    // Equal times count as new enough, so a revoke of the very message now cached
                    // replaces it.
                    long revokeMsgTime = revokeLastMessage.getMessageRefer().getCreateTime();
                    Logger.debug("V2NIMConversation", "setLastMessageFromRemote lastMessageStatus == V2NIM_MESSAGE_STATE_REVOKED revokeMsgTime = " + revokeMsgTime + " currentLastMsgTime = " + currentLastMsgTime);
                    // 撤回消息的时间不早于当前的消息
                    if (revokeMsgTime >= currentLastMsgTime) {
                        Logger.debug("V2NIMConversation", "setLastMessageFromRemote lastMessageStatus == V2NIM_MESSAGE_STATE_REVOKED and revokeMsgTime >= currentLastMsgTime");
                        this.lastMsgProperty = lastMsgProperty;
                        this.lastMessage = revokeLastMessage;
                        this.lastMessageState = V2NIMLastMessageState.V2NIM_MESSAGE_STATE_REVOKED;
                    } else {
                        Logger.debug("V2NIMConversation", "setLastMessageFromRemote lastMessageStatus == V2NIM_MESSAGE_STATE_REVOKED and revokeMsgTime < currentLastMsgTime");
                    }
                }
            } else {
                // DEFAULT is passed in, but parseLastMessageProperty switches the state to
                // CLIENT_FILL for a message with history disabled, which is why the state is taken
                // from the parsed message below.
                LastMessageImpl lastMessageImpl = parseLastMessageProperty(lastMsgProperty, V2NIMLastMessageState.V2NIM_MESSAGE_STATE_DEFAULT);
                // An empty property, or one that yields no message, clears the last message
                // outright with no time check against the cache.
                if (lastMessageImpl == null) {
                    this.lastMsgProperty = lastMsgProperty;
                    this.lastMessage = null;
                    this.lastMessageState = V2NIMLastMessageState.V2NIM_MESSAGE_STATE_DEFAULT;
                    return;
                }
                // A parsed message without a refer is not accepted here, so the cached values
                // stay.
                if (lastMessageImpl.getMessageRefer() != null && lastMessageImpl.getMessageRefer().getCreateTime() >= currentLastMsgTime) {
                    Logger.debug("V2NIMConversation", "setLastMessageFromRemote lastMessageStatus == V2NIM_MESSAGE_STATE_DEFAULT and lastMsgTime >= currentLastMsgTime");
                    this.lastMsgProperty = lastMsgProperty;
                    this.lastMessage = lastMessageImpl;
                    this.lastMessageState = lastMessageImpl.getLastMessageState();
                }
            }
        }
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGroupIds(List<String> groupIds) {
        this.groupIds = groupIds;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    /**
     * Null or empty input gives a new empty list; otherwise one entry per packet in order, and a
     * null packet becomes a null element because fromPacket returns null for it.
     */
    public static List<V2NIMConversation> fromPackets(List<PushPacket> packets) {
        if (packets == null || packets.isEmpty()) {
            return new ArrayList<>();
        }
        List<V2NIMConversation> conversations = new ArrayList<>(packets.size());
        for (PushPacket packet : packets) {
            conversations.add(fromPacket(packet));
        }
        return conversations;
    }

    /**
     * The local path trusts the given JSON and status as they are; the remote path consults the
     * cache and rejects messages older than the cached one.
     */
    public void updateLastMessage(String lastMsgProperty, int lastMessageStatus, boolean local) {
        if (local) {
            applyLastMessage(lastMsgProperty, lastMessageStatus);
        } else {
            updateLastMessageFromRemote(lastMsgProperty, lastMessageStatus);
        }
    }

    /**
     * The state inside lastMessage wins, since parsing or a caller may change it there; the field
     * answers only when there is no parsed message.
     */
    public V2NIMLastMessageState getLastMessageState() {
        if (lastMessage != null) {
            return lastMessage.getLastMessageState();
        }
        return lastMessageState;
    }

    /**
     * Local path with no time checks: the property is stored as given even if it fails to parse,
     * and the state comes from the parsed message when one results, else from the status converted
     * by typeOfValue. Example: status REVOKED with an empty property leaves lastMessage null and
     * lastMessageState REVOKED.
     */
    private void applyLastMessage(String lastMsgProperty, int lastMessageStatus) {
        V2NIMLastMessageState messageState = V2NIMLastMessageState.typeOfValue(lastMessageStatus);
        if (messageState == V2NIMLastMessageState.V2NIM_MESSAGE_STATE_REVOKED) {
            this.lastMsgProperty = lastMsgProperty;
            this.lastMessage = parseRevokeLastMessage(lastMsgProperty, conversationId);
        } else {
            this.lastMsgProperty = lastMsgProperty;
            this.lastMessage = parseLastMessageProperty(lastMsgProperty, messageState);
        }
        if (this.lastMessage != null) {
            this.lastMessageState = this.lastMessage.getLastMessageState();
        } else {
            this.lastMessageState = messageState;
        }
    }

    /**
     * Derives the V1 session type from the conversation id and asks the message database for that
     * session's latest message by target id; an empty id or a type with no V1 mapping returns null
     * without querying.
     */
    public static IMMessageImpl queryLatestMessage(String conversationId) {
        if (TextUtils.isEmpty(conversationId)) {
            return null;
        }
        V2NIMConversationType type = V2NIMConversationIdUtil.conversationType(conversationId);
        SessionTypeEnum sessionTypeEnum = V2NIMConversationIdUtil.sessionTypeV1(type);
        if (sessionTypeEnum == null) {
            return null;
        }
        return MsgDBHelper.queryLatestSessionUpdateMessage(V2NIMConversationIdUtil.conversationTargetId(conversationId), sessionTypeEnum.getValue());
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    /**
     * Returns only the columns that changed, so an entry that is already read with a later
     * lastReadTime gives empty values. lastReadTime only moves forward: with 100 stored, time 90
     * changes nothing, while 150 stores 150 and adds last_read_time. unread_count is written only
     * when it was above zero.
     */
    public ContentValues markRead(long time) {
        ContentValues values = new ContentValues();
        if (unreadCount > 0) {
            setUnreadCount(0);
            values.put("unread_count", 0);
        }
        if (time > lastReadTime) {
            setLastReadTime(time);
            values.put("last_read_time", time);
        }
        return values;
    }

    public void setFieldVersion(int option, long serverConversationId) {
        // Records the version under the given tag; isFieldOutdated and later merges compare
        // against it.
        fieldVersion.putLong(option, serverConversationId);
    }

    /**
     * Builds an entry where only the tags present in the packet are set and stamped with the tag
     * 10 value; absent tags keep their zero stamp and default value, so mergeFrom will not let
     * them override an existing entry. A null packet gives null.
     */
    public static ConversationImpl fromPacket(PushPacket packet) {
        if (packet == null) {
            return null;
        }
        ConversationImpl entry = new ConversationImpl();
        long serverConversationId = packet.getLong(10);
        // The id is set before anything else because the last-message step reads conversationId to
        // query the cache and the database.
        entry.setConversationId(packet.getString(1));
        if (packet.has(2)) {
            entry.setType(V2NIMConversationType.typeOfValue(packet.getInt(2)));
            entry.setFieldVersion(2, serverConversationId);
        }
        if (packet.has(8)) {
            // Only the value 1 means stuck on top; any other integer means not.
            entry.setStickTop(packet.getInt(8) == 1);
            entry.setFieldVersion(8, serverConversationId);
        }
        if (packet.has(4)) {
            String jsonStr = packet.getString(4);
            List<String> groupIds = new ArrayList<>();
            // Once tag 4 is present the list is never null: an empty string or JSON that fails to
            // parse leaves it empty, and items are read with optString.
            if (!TextUtils.isEmpty(jsonStr)) {
                try {
                    JSONArray ja = new JSONArray(jsonStr);
                    for (int i = 0; i < ja.length(); i++) {
                        groupIds.add(ja.optString(i));
                    }
                } catch (Throwable e) {
                    Logger.error("V2NIMConversation", "fromProperty error = " + e);
                }
            }
            entry.setGroupIds(groupIds);
            entry.setFieldVersion(4, serverConversationId);
        }
        if (packet.has(3)) {
            entry.setServerExtension(packet.getString(3));
            entry.setFieldVersion(3, serverConversationId);
        }
        if (packet.has(7)) {
            entry.setUnreadCount(packet.getInt(7));
            entry.setFieldVersion(7, serverConversationId);
        }
        if (packet.has(9)) {
            entry.setSortOrder(packet.getLong(9));
            entry.setFieldVersion(9, serverConversationId);
        }
        if (packet.has(12)) {
            entry.setCreateTime(packet.getLong(12));
            entry.setFieldVersion(12, serverConversationId);
        }
        if (packet.has(13)) {
            entry.setUpdateTime(packet.getLong(13));
            entry.setFieldVersion(13, serverConversationId);
        }
        if (packet.has(14)) {
            entry.setLastReadTime(packet.getLong(14));
            entry.setFieldVersion(14, serverConversationId);
        }
        if (packet.has(11)) {
            entry.setDeleteFlag(packet.getInt(11));
            entry.setFieldVersion(11, serverConversationId);
        }
        if (packet.has(5)) {
            String lastMessageJson = packet.getString(5);
            // Tag 6 is read without a has check as the last-message status; the remote path may
            // reject an older message than the cached one, yet tag 5's stamp below is still
            // recorded.
            int messageStatus = packet.getInt(6);
            entry.updateLastMessage(lastMessageJson, messageStatus, false);
            entry.setFieldVersion(5, serverConversationId);
        }
        return entry;
    }

    public String getLastMsgProperty() {
        return lastMsgProperty;
    }

    public void setSortOrder(long sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public boolean isFieldOutdated(int option, long serverNumberId) {
        // True only when the stored stamp is strictly lower: stored 5 against server 7 is
        // outdated, 7 against 7 is not.
        return fieldVersion.getLong(option) < serverNumberId;
    }

    /**
     * Turns numeric-key JSON, the form toPropertyJson writes, into a PushPacket of string values
     * and converts it through MessageConverter and SessionTypeConverter into a last message. An
     * empty string gives null; otherwise the result follows buildLastMessage, with the state and
     * sending state adjusted below.
     */
    public static LastMessageImpl parseLastMessageProperty(String lastMsgPropertyStr, V2NIMLastMessageState lastMessageState) {
        if (TextUtils.isEmpty(lastMsgPropertyStr)) {
            return null;
        }
        Boolean lastMessageSendStatus = null;
        PushPacket push = new PushPacket();
        try {
            JSONObject json = new JSONObject(lastMsgPropertyStr);
            // The send-status flag is removed before the key loop since it has no numeric key;
            // toPropertyJson writes it only for outgoing messages, as true exactly when sending
            // succeeded.
            if (json.has("last_message_send_status")) {
                Object value = json.remove("last_message_send_status");
                if (value != null) {
                    lastMessageSendStatus = (Boolean) value;
                }
            }

            // Every value is stored as a string under its integer tag, and keys that are not
            // integers are skipped. Example: {"1":"abc","x":2} puts only tag 1 with value abc.
            Iterator<String> iterator = json.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String valueStr = json.getString(key);
                Integer intKey = parseIntOrNull(key);
                if (intKey != null) {
                    push.putString(intKey, valueStr);
                }
            }
        } catch (Throwable e) {
            // On an error the packet keeps whatever was added before it and is still converted
            // below.
            Logger.errorWithThrowable("V2NIMConversation", "getLastMessageFromProperty error,msgPropertyStr = " + lastMsgPropertyStr, e);
        }
        MessageImpl message = SessionTypeConverter.toV2Message(MessageConverter.toMessage(push, false, false, Account.getAccount()));
        LastMessageImpl lastMessage = buildLastMessage(message);
        if (lastMessage != null) {
            // A message with history disabled is marked CLIENT_FILL whatever state the caller
            // passed in.
            if (!message.getMessageConfig().isHistoryEnabled()) {
                // 未开启历史记录的消息标记为客户端回填
                lastMessageState = V2NIMLastMessageState.V2NIM_LAST_MESSAGE_STATE_CLIENT_FILL;
            }
            lastMessage.setLastMessageState(lastMessageState);
            // The stored flag overrides the sending state buildLastMessage copied; without the
            // flag an outgoing message counts as succeeded and an incoming one gets no sending
            // state.
            if (lastMessageSendStatus != null) {
                lastMessage.setSendingState(lastMessageSendStatus ? V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_SUCCEEDED
                        : V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_FAILED);
            } else {
                lastMessage.setSendingState(message.getDirect() == MsgDirectionEnum.Out ? V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_SUCCEEDED : null);
            }
        }
        return lastMessage;
    }

    /**
     * Converts a stored V1 message into a last message with the given state; unlike
     * parseLastMessageProperty it applies no history check and takes the sending state straight
     * from the message for outgoing ones.
     */
    public static LastMessageImpl fromIMMessage(IMMessageImpl message, V2NIMLastMessageState lastMessageState) {
        if (message == null) {
            return null;
        }
        MessageImpl messageImpl = SessionTypeConverter.toV2Message(message);
        LastMessageImpl lastMessage = buildLastMessage(messageImpl);
        if (lastMessage != null) {
            lastMessage.setLastMessageState(lastMessageState);
            if (messageImpl.getDirect() == MsgDirectionEnum.Out) {
                lastMessage.setSendingState(messageImpl.getSendingState());
            }
        }
        return lastMessage;
    }

    /**
     * Builds a revoked last message from the revoke JSON; for any non-empty input it returns an
     * object even when parsing fails part-way, so its refer may be null, which the remote path
     * treats as unusable. The conversation type and target come from conversationId, not from the
     * JSON.
     */
    public static LastMessageImpl parseRevokeLastMessage(String revokeMsgPropertyStr, String conversationId) {
        if (TextUtils.isEmpty(revokeMsgPropertyStr)) {
            return null;
        }
        LastMessageImpl lastMessage = new LastMessageImpl(V2NIMLastMessageState.V2NIM_MESSAGE_STATE_REVOKED);
        try {
            JSONObject json = new JSONObject(revokeMsgPropertyStr);

            long createTime = json.optLong("14");
            int revokeType = json.optInt("1");
            String receiverId = json.optString("2");
            String senderId = json.optString("3");
            String text = json.optString("4");
            String serverExtension = json.optString("5");
            // Key 11 is parsed as a long, with 0 for missing or non-numeric text.
            long messageServerId = parseLongOrZero(json.optString("11"));
            String messageClientId = json.optString("10");
            String operatorAccount = json.optString("16");
            // 未给出操作者时以发送方为准
            String operatorId = TextUtils.isEmpty(operatorAccount) ? senderId : operatorAccount;
            String callbackExtension = json.optString("22");
            V2NIMConversationType conversationType = V2NIMConversationIdUtil.conversationType(conversationId); // 会话类型
            String sessionId = V2NIMConversationIdUtil.conversationTargetId(conversationId); // 会话id
            ConversationMessageInfo messageInfo = new ConversationMessageInfo(senderId, receiverId, messageClientId, messageServerId, conversationType, sessionId, createTime);

            lastMessage.setMessageRefer(messageInfo);
            // The type is set to INVALID; only refer, text, extensions and revoke details are
            // taken from the JSON.
            lastMessage.setMessageType(V2NIMMessageType.V2NIM_MESSAGE_TYPE_INVALID);
            lastMessage.setRevokeAccountId(operatorId);
            lastMessage.setRevokeType(SessionTypeConverter.toV2RevokeType(RevokeType.typeOfValue(revokeType)));
            lastMessage.setText(text);
            lastMessage.setServerExtension(serverExtension);
            lastMessage.setCallbackExtension(callbackExtension);
            // The operator's name is left empty when the current account revoked; otherwise the
            // friend alias is used first, then the contact cache's nickname.
            if (!Objects.equals(Account.getAccount(), operatorId)) {
                String alias = FriendAliasHelper.getAlias(operatorId);
                lastMessage.setSenderName(TextUtils.isEmpty(alias)
                        ? ContactCache.getInstance().getNickName(messageInfo.getSessionId(), messageInfo.getConversationTypeV1(), operatorId)
                        : alias);
            } else {
                lastMessage.setSenderName("");
            }
            Logger.debug("V2NIMConversation", "getRevokeLastMessageFromProperty message = " + lastMessage);
        } catch (Throwable e) {
            Logger.errorWithThrowable("V2NIMConversation", "getRevokeLastMessageFromProperty error,propertyStr = " + revokeMsgPropertyStr, e);
        }
        return lastMessage;
    }

    /**
     * Creates a local, client-filled entry from one message: sort order, create time and update
     * time all equal the message create time, with no top offset, and every field stamp stays
     * zero, so any positive server stamp wins later in mergeFrom.
     */
    public static ConversationImpl fromMessage(MessageImpl message) {
        if (message == null) {
            return null;
        }
        ConversationImpl entry = new ConversationImpl();
        entry.setConversationId(message.getConversationId());
        entry.setType(message.getConversationType());
        LastMessageImpl lastMessageImpl = buildLastMessage(message);
        // buildLastMessage does not return null here because the message was checked above.
        lastMessageImpl.setLastMessageState(V2NIMLastMessageState.V2NIM_LAST_MESSAGE_STATE_CLIENT_FILL);
        entry.lastMessage = lastMessageImpl;
        entry.lastMessageState = V2NIMLastMessageState.V2NIM_LAST_MESSAGE_STATE_CLIENT_FILL;
        entry.lastMsgProperty = toPropertyJson(message, Account.getAccount());
        entry.setSortOrder(getAdjustedTime(false, message.getCreateTime()));
        entry.setCreateTime(message.getCreateTime());
        entry.setUpdateTime(message.getCreateTime());
        entry.setLocal(true);
        return entry;
    }

    /**
     * 用消息更新会话
     */
    public void updateFromMessage(MessageImpl message, V2NIMLastMessageState state, ContentValues values) {
        if (message == null) {
            return;
        }
        // The new last message is compared with the current one through LastMessageImpl.equals;
        // when they are equal nothing changes and values is left untouched.
        LastMessageImpl lastMessage = buildLastMessage(message);
        lastMessage.setLastMessageState(state);
        if (lastMessage.equals(this.lastMessage)) {
            return;
        }
        this.lastMessage = lastMessage;
        this.lastMessageState = state;
        this.lastMsgProperty = toPropertyJson(message, Account.getAccount());
        // updateTime takes the server clock at the moment of the update, while sortOrder follows
        // the message create time, offset when stuck on top. Example: create time 5000 on a top
        // entry gives sort order 1000000000005000.
        this.updateTime = ServerTimeUtil.getServerTime();
        Logger.debug("V2NIMConversation", "updateConversationByV2Message conversationId = " + conversationId
                + " updateTime = " + this.updateTime + "message.getCreateTime() = " + message.getCreateTime());
        setSortOrder(getAdjustedTime(isStickTop(), message.getCreateTime()));
        if (values != null) {
            values.put("last_message", this.lastMsgProperty);
            values.put("sort_order", getSortOrder());
            values.put("last_message_status", state.getValue());
            values.put("update_time", this.updateTime);
        }
    }

    /**
     * Refills the last message from the newest locally stored message for the given id, not
     * this.conversationId, serializing it with MessageBuilder rather than toPropertyJson. The
     * state is CLIENT_FILL even when the database has no message and lastMessage ends up null;
     * sortOrder is not touched.
     */
    public void updateFromIMMessage(String conversationId, ContentValues values) {
        IMMessageImpl message = queryLatestMessage(conversationId);
        this.lastMsgProperty = MessageBuilder.convertMessageToJson(message);
        this.lastMessage = fromIMMessage(message, V2NIMLastMessageState.V2NIM_LAST_MESSAGE_STATE_CLIENT_FILL);
        this.lastMessageState = V2NIMLastMessageState.V2NIM_LAST_MESSAGE_STATE_CLIENT_FILL;
        this.updateTime = ServerTimeUtil.getServerTime();
        if (values != null) {
            values.put("last_message", lastMsgProperty);
            values.put("last_message_status", lastMessageState.getValue());
            values.put("update_time", updateTime);
        }
    }

    /**
     * Unlike the remote path, this applies the revoke unconditionally, with no time comparison
     * against the current last message, and the state is REVOKED even if the JSON parses into
     * nothing.
     */
    public void updateFromRevoke(String conversationId, String revokeMessageProperty, ContentValues values) {
        this.lastMsgProperty = revokeMessageProperty;
        this.lastMessage = parseRevokeLastMessage(revokeMessageProperty, conversationId);
        this.lastMessageState = V2NIMLastMessageState.V2NIM_MESSAGE_STATE_REVOKED;
        this.updateTime = ServerTimeUtil.getServerTime();
        if (values != null) {
            values.put("last_message", lastMsgProperty);
            values.put("last_message_status", lastMessageState.getValue());
            values.put("update_time", updateTime);
        }
    }

    /**
     * Clears the last message and marks everything read at one server-time instant, so
     * lastReadTime equals the new updateTime.
     */
    public void clearLastMessage(ContentValues values) {
        this.lastMsgProperty = null;
        this.lastMessage = null;
        this.lastMessageState = V2NIMLastMessageState.V2NIM_MESSAGE_STATE_DEFAULT;
        this.unreadCount = 0;
        this.updateTime = ServerTimeUtil.getServerTime();
        this.lastReadTime = updateTime;
        if (values != null) {
            // The cast selects ContentValues' String overload, since a bare null would match
            // several put overloads; the column is stored as null.
            values.put("last_message", (String) null);
            values.put("last_message_status", lastMessageState.getValue());
            values.put("unread_count", 0);
            values.put("update_time", updateTime);
            values.put("last_read_time", lastReadTime);
        }
    }

    // 置顶会话的排序值加上固定偏移量，使其排在非置顶会话之前
    private static long getAdjustedTime(boolean isStickTop, long creatTime) {
        // Example: 5000 gives 1000000000005000 for a top entry and 5000 otherwise, so a top entry
        // sorts above any entry whose raw time is below the offset.
        return isStickTop ? creatTime + 1000000000000000L : creatTime;
    }

    /**
     * Returns null instead of throwing for null, empty or non-integer text, letting
     * parseLastMessageProperty skip such keys.
     */
    private static Integer parseIntOrNull(String str) {
        if (str == null || str.isEmpty()) {
            return null;
        }
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Zero stands for missing or unparsable text, so a revoke without a numeric key 11 gets server
     * id 0.
     */
    private static long parseLongOrZero(String str) {
        if (str == null || str.isEmpty()) {
            return 0L;
        }
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Edits and returns a copy rather than this entry; a null other, or an empty or different id,
     * returns the plain copy with values untouched. Each versioned field is taken from other only
     * when other's stamp is strictly higher; the stamp is then raised even if the value was equal,
     * and a changed value adds its column. If nothing changed, values is cleared, including
     * columns the caller put in beforehand.
     */
    public ConversationImpl mergeFrom(ConversationImpl other, ContentValues values) {
        ConversationImpl ret = this.copy();
        if (other == null) {
            return ret;
        }
        String conversationId = other.getConversationId();
        if (TextUtils.isEmpty(conversationId) || !conversationId.equals(ret.getConversationId())) {
            return ret;
        }
        // A null incoming message counts as allowed; otherwise the flag is the message-config
        // value buildLastMessage stored. When it is false the stamp below still advances but the
        // message is not taken. The cast expects other's lastMessage to be a LastMessageImpl.
        boolean isLastMessageUpdateEnabled = other.lastMessage != null ? ((LastMessageImpl) (other.lastMessage)).isLastMessageUpdateEnabled() : true;
        boolean isUpdated = false;
        if (ret.isLocal() != other.isLocal()) {
            ret.setLocal(other.isLocal());
            if (values != null) {
                values.put("is_local", other.isLocal() ? 1 : 0);
            }
            isUpdated = true;
        }
        if (other.fieldVersion.getLong(2) > ret.fieldVersion.getLong(2)) {
            ret.setFieldVersion(2, other.fieldVersion.getLong(2));
            if (ret.getType() != other.getType()) {
                ret.setType(other.getType());
                if (values != null) {
                    values.put("type", other.getType().getValue());
                }
                isUpdated = true;
            }
        }
        if (other.fieldVersion.getLong(3) > ret.fieldVersion.getLong(3)) {
            ret.setFieldVersion(3, other.fieldVersion.getLong(3));
            if (!Objects.equals(ret.serverExtension, other.serverExtension)) {
                ret.setServerExtension(other.getServerExtension());
                if (values != null) {
                    values.put("server_extension", other.getServerExtension());
                }
                isUpdated = true;
            }
        }
        if (other.fieldVersion.getLong(4) > ret.fieldVersion.getLong(4)) {
            ret.setFieldVersion(4, other.fieldVersion.getLong(4));
            if (!Objects.equals(ret.getGroupIds(), other.getGroupIds())) {
                ret.setGroupIds(other.getGroupIds());
                if (values != null) {
                    values.put("group_ids", V2ConversationDBHelper.getInstance().toJsonArray(other.getGroupIds()));
                }
                isUpdated = true;
            }
        }
        // The last message needs both a higher stamp and canUpdateLastMessage's approval; when
        // approval is refused the stamp is not raised either, so a later merge with the same stamp
        // is checked again.
        if (other.fieldVersion.getLong(5) > ret.fieldVersion.getLong(5)
                && canUpdateLastMessage(ret, other)) {
            ret.setFieldVersion(5, other.fieldVersion.getLong(5));
            if (isLastMessageUpdateEnabled && !Objects.equals(ret.lastMessage, other.lastMessage)) {
                ret.lastMsgProperty = other.lastMsgProperty;
                ret.lastMessage = other.lastMessage;
                ret.lastMessageState = other.lastMessageState;
                if (values != null) {
                    values.put("last_message", other.getLastMsgProperty());
                    // The status column comes from getLastMessageStateValue, so it reflects the
                    // message object's own state, or DEFAULT when other has no message.
                    values.put("last_message_status", other.getLastMessageStateValue());
                }
                isUpdated = true;
            }
        }
        if (other.fieldVersion.getLong(7) > ret.fieldVersion.getLong(7)) {
            ret.setFieldVersion(7, other.fieldVersion.getLong(7));
            if (ret.getUnreadCount() != other.getUnreadCount()) {
                ret.setUnreadCount(other.getUnreadCount());
                if (values != null) {
                    values.put("unread_count", other.getUnreadCount());
                }
                isUpdated = true;
            }
        }
        if (other.fieldVersion.getLong(8) > ret.fieldVersion.getLong(8)) {
            ret.setFieldVersion(8, other.fieldVersion.getLong(8));
            if (ret.isStickTop() != other.isStickTop()) {
                ret.setStickTop(other.isStickTop());
                if (values != null) {
                    values.put("stick_top", other.isStickTop() ? 1 : 0);
                }
                isUpdated = true;
            }
        }
        if (other.fieldVersion.getLong(11) > ret.fieldVersion.getLong(11)) {
            ret.setFieldVersion(11, other.fieldVersion.getLong(11));
            // A deleteFlag change counts as an update, which keeps values from being cleared, but
            // adds no column of its own.
            if (ret.getDeleteFlag() != other.getDeleteFlag()) {
                ret.setDeleteFlag(other.getDeleteFlag());
                isUpdated = true;
            }
        }
        if (other.fieldVersion.getLong(12) > ret.fieldVersion.getLong(12)) {
            ret.setFieldVersion(12, other.fieldVersion.getLong(12));
            if (ret.getCreateTime() != other.getCreateTime()) {
                ret.setCreateTime(other.getCreateTime());
                if (values != null) {
                    values.put("create_time", other.getCreateTime());
                }
                isUpdated = true;
            }
        }
        if (other.fieldVersion.getLong(9) > ret.fieldVersion.getLong(9)) {
            ret.setFieldVersion(9, other.fieldVersion.getLong(9));
            if (ret.getSortOrder() != other.getSortOrder()) {
                ret.setSortOrder(other.getSortOrder());
                if (values != null) {
                    values.put("sort_order", other.getSortOrder());
                }
                isUpdated = true;
            }
        }
        if (other.fieldVersion.getLong(13) > ret.fieldVersion.getLong(13)) {
            ret.setFieldVersion(13, other.fieldVersion.getLong(13));
            if (ret.getUpdateTime() != other.getUpdateTime()) {
                ret.setUpdateTime(other.getUpdateTime());
                if (values != null) {
                    values.put("update_time", other.getUpdateTime());
                }
                isUpdated = true;
            }
        }
        if (other.fieldVersion.getLong(14) > ret.fieldVersion.getLong(14)) {
            ret.setFieldVersion(14, other.fieldVersion.getLong(14));
            if (ret.getLastReadTime() != other.getLastReadTime()) {
                ret.setLastReadTime(other.getLastReadTime());
                if (values != null) {
                    values.put("last_read_time", other.getLastReadTime());
                }
                isUpdated = true;
            }
        }
        if (!isUpdated && values != null) {
            values.clear();
        }
        return ret;
    }

    /**
     * Decides whether other's last message may replace this one in a merge. Any non-DEFAULT
     * incoming state wins. For a DEFAULT incoming state, the current message is replaced when it
     * is missing or not client-filled; a client-filled current message is replaced by an empty one
     * only if it has no refer or already has a server id, and by a real one as
     * shouldReplaceLastMessage decides.
     */
    private boolean canUpdateLastMessage(@NonNull ConversationImpl thisEntry, @NonNull ConversationImpl otherEntry) {
        if (otherEntry.lastMessageState != V2NIMLastMessageState.V2NIM_MESSAGE_STATE_DEFAULT) {
            return true;
        }
        V2NIMLastMessage thisLastMessage = thisEntry.lastMessage;
        V2NIMLastMessageState thisState = thisEntry.lastMessageState;
        V2NIMLastMessage otherLastMessage = otherEntry.lastMessage;
        // 当前会话的最后一条消息为空，可以直接更新
        if (thisLastMessage == null) {
            return true;
        }
        // 当前最后一条消息不是客户端回填的，可以直接更新
        if (thisState != V2NIMLastMessageState.V2NIM_LAST_MESSAGE_STATE_CLIENT_FILL) {
            return true;
        }
        if (otherLastMessage == null) {
            // 收到的最后一条消息为空：当前消息没有引用或已有服务端id时才更新
            if (thisLastMessage.getMessageRefer() != null) {
                return !TextUtils.isEmpty(thisLastMessage.getMessageRefer().getMessageServerId());
            }
            return true;
        }
        // 两条消息都存在，按时间进一步判断
        return shouldReplaceLastMessage(thisLastMessage, otherLastMessage);
    }

    /**
     * Refuses only when both refers exist, the current message has no server id and its create
     * time is later than the incoming one. Example: current time 2000 without a server id against
     * incoming 1500 returns false; with a server id, or with incoming 2000 or later, it returns
     * true. The log line names this entry's conversationId.
     */
    private boolean shouldReplaceLastMessage(V2NIMLastMessage thisLastMessage, V2NIMLastMessage otherLastMessage) {
        V2NIMMessageRefer thisRefer = thisLastMessage.getMessageRefer();
        V2NIMMessageRefer otherRefer = otherLastMessage.getMessageRefer();
        if (thisRefer != null && otherRefer != null) {
            long thisTime = thisRefer.getCreateTime();
            long otherTime = otherRefer.getCreateTime();
            // 当前消息没有服务端id时按时间比较
            if (TextUtils.isEmpty(thisRefer.getMessageServerId())) {
                // 如果旧消息时间戳大于新消息时间戳，返回false（跳过更新）
                if (thisTime > otherTime) {
                    Logger.debug(
                            "V2NIMConversation",
                            String.format(Locale.getDefault(), "updateLastMessage: 跳过更新，旧消息时间(%d) > 新消息时间(%d), conversationId = %s",
                                    thisTime,
                                    otherTime,
                                    this.conversationId)
                    );
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Copies refer, type, content and extensions from a message into a DEFAULT-state last message;
     * callers set the real state afterwards. The sending state is copied only for outgoing
     * messages, and the update-enabled flag taken from the message config is what mergeFrom later
     * checks.
     */
    private static LastMessageImpl buildLastMessage(MessageImpl message) {
        if (message == null) {
            return null;
        }
        LastMessageImpl lastMessage = new LastMessageImpl(V2NIMLastMessageState.V2NIM_MESSAGE_STATE_DEFAULT);
        if (message.getDirect() == MsgDirectionEnum.Out) {
            lastMessage.setSendingState(message.getSendingState());
        }
        lastMessage.setLastMessageUpdateEnabled(message.getMessageConfig().isLastMessageUpdateEnabled());
        // The refer uses the V1 server id getter and the message's own conversation type and
        // session id.
        ConversationMessageInfo messageInfo = new ConversationMessageInfo(message.getSenderId(),
                message.getReceiverId(),
                message.getMessageClientId(),
                message.getServerIdV1(),
                message.getConversationType(),
                message.getSessionId(),
                message.getCreateTime());

        lastMessage.setMessageRefer(messageInfo);
        lastMessage.setMessageType(message.getMessageType());
        lastMessage.setSubType(message.getSubType());
        lastMessage.setText(message.getText());
        lastMessage.setAttachment(message.getAttachment());
        lastMessage.setServerExtension(message.getServerExtension());
        lastMessage.setCallbackExtension(message.getCallbackExtension());
        lastMessage.setSenderName(message.getSenderNick());

        // Notifications get an empty sender name and skip the alias and contact lookups.
        if (message.getMessageType() == V2NIMMessageType.V2NIM_MESSAGE_TYPE_NOTIFICATION) {
            lastMessage.setSenderName("");
            return lastMessage;
        }
        // For others' messages the name falls back from friend alias to the contact cache's
        // display name to the message's sender nick; the current account's own messages get an
        // empty name.
        if (!Objects.equals(Account.getAccount(), messageInfo.getSenderId())) {
            String alias = FriendAliasHelper.getAlias(messageInfo.getSenderId());
            if (TextUtils.isEmpty(alias)) {
                alias = ContactCache.getInstance().getDisplayName(messageInfo.getSessionId(), messageInfo.getConversationTypeV1(), messageInfo.getSenderId());
            }
            lastMessage.setSenderName(TextUtils.isEmpty(alias) ? message.getSenderNick() : alias);
        } else {
            lastMessage.setSenderName("");
        }
        return lastMessage;
    }

    /**
     * Null gives null; otherwise the V1 message is converted to a V2 message and serialized by the
     * overload below.
     */
    private static String toPropertyJson(IMMessageImpl impl, String account) {
        if (impl == null) {
            return null;
        }
        return toPropertyJson(SessionTypeConverter.toV2Message(impl), account);
    }

    /**
     * Serializes a message into JSON keyed by numeric strings, the form parseLastMessageProperty
     * turns back into packet tags; text-like optional keys are written only when non-empty. Any
     * exception while building drops the whole result to null, so callers then store a null
     * property.
     */
    private static String toPropertyJson(MessageImpl message, String account) {
        if (message == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("0", message.getConversationTypeV1().getValue());
            json.put("1", message.getSessionId());
            json.put("2", message.getSenderId());
            json.put("4", message.getFromNick());
            // The client type is written only when the session id equals the given account.
            if (message.getSessionId().equals(account)) {
                json.put("5", DeviceHelper.getClientType());
            }
            String deviceId = message.getFromDeviceId();
            if (!TextUtils.isEmpty(deviceId)) {
                json.put("6", deviceId);
            }
            json.put("7", message.getCreateTime());
            json.put("8", message.getMessageTypeV1().getValue());
            String text = message.getText();
            if (!TextUtils.isEmpty(text)) {
                json.put("9", text);
            }
            String attach = message.getAttachmentText();
            if (!TextUtils.isEmpty(attach)) {
                json.put("10", attach);
            }
            json.put("11", message.getMessageClientId());
            json.put("12", message.getMessageServerId());
            String serverExt = message.getServerExtension();
            if (!TextUtils.isEmpty(serverExt)) {
                json.put("15", serverExt);
            }
            // With push disabled only key 107 with value 0 is written, and the push content,
            // payload and nick keys are left out.
            if (message.getPushConfig().isPushEnabled()) {
                json.put("107", 1);
                if (!TextUtils.isEmpty(message.getPushConfig().getPushContent())) {
                    json.put("17", message.getPushConfig().getPushContent());
                }
                if (!TextUtils.isEmpty(message.getPushConfig().getPushPayload())) {
                    json.put("16", message.getPushConfig().getPushPayload());
                }
                json.put("110", message.getPushConfig().isPushNickEnabled() ? 1 : 0);
            } else {
                json.put("107", 0);
            }
            json.put("20", message.getPushConfig().isForcePush() ? 1 : 0);
            if (!TextUtils.isEmpty(message.getPushConfig().getForcePushContent())) {
                json.put("19", message.getPushConfig().getForcePushContent());
            }

            List<String> forcePushIds = message.getPushConfig().getForcePushAccountIds();
            // A null account list is written as a fixed marker string instead of an encoded list.
            json.put("18", forcePushIds == null ? "#%@all@%#" : AccountListCodec.encode(forcePushIds));
            // Antispam keys are written only when a config exists; key 21 is 1 only when a
            // non-empty custom message is also written under key 22.
            if (message.getAntispamConfig() != null) {
                if (message.getAntispamConfig().isAntispamEnabled()) {
                    json.put("25", 1);
                    if (!TextUtils.isEmpty(message.getAntispamConfig().getAntispamCustomMessage())) {
                        json.put("21", 1);
                        json.put("22", message.getAntispamConfig().getAntispamCustomMessage());
                    } else {
                        json.put("21", 0);
                    }
                    if (!TextUtils.isEmpty(message.getAntispamConfig().getAntispamBusinessId())) {
                        json.put("23", message.getAntispamConfig().getAntispamBusinessId());
                    }
                } else {
                    json.put("25", 0);
                }
                if (message.getAntispamConfig() != null) {
                    json.put("42", message.getAntispamConfig().getAntispamCheating());
                }
                json.put("44", message.getAntispamConfig().getAntispamExtension());
            }

            int fromBlack = message.isAccountBlocked() ? 1 : 0;
            json.put("106", fromBlack);
            json.put("109", message.getMessageConfig().isUnreadEnabled() ? 1 : 0);
            json.put("28", message.getMessageConfig().isLastMessageUpdateEnabled() ? 1 : 0);

            V2NIMMessageRefer threadReply = message.getThreadReply();
            if (threadReply != null) {
                json.put("29", threadReply.getSenderId());
                json.put("30", threadReply.getReceiverId());
                json.put("31", threadReply.getCreateTime());
                json.put("32", threadReply.getMessageServerId());
                json.put("33", threadReply.getMessageClientId());
            }

            V2NIMMessageRefer threadRoot = message.getThreadRoot();
            if (threadRoot != null) {
                json.put("34", threadRoot.getSenderId());
                json.put("35", threadRoot.getReceiverId());
                json.put("36", threadRoot.getCreateTime());
                json.put("37", threadRoot.getMessageServerId());
                json.put("38", threadRoot.getMessageClientId());
            }
            json.put("39", message.isDeleted() ? 1 : 0);

            String callbackExt = message.getCallbackExtension();
            if (!TextUtils.isEmpty(callbackExt)) {
                json.put("40", callbackExt);
            }
            int subType = message.getSubType();
            // Zero or negative subtypes are left out of the JSON.
            if (subType > 0) {
                json.put("41", subType);
            }
            String env = message.getEnv();
            if (!TextUtils.isEmpty(env)) {
                json.put("43", env);
            }

            TimeConsumingStatistics consumingStatistics = message.getTimeConsumingStatistics();
            if (consumingStatistics != null) {
                json.put("46", consumingStatistics.toJson().toString());
            }

            V2NIMMessageRobotConfig robotConfig = message.getRobotConfig();
            if (robotConfig != null) {
                json.put("47", robotConfig.getFunction());
                json.put("48", robotConfig.getTopic());
                json.put("49",
                        robotConfig.getCustomContent());
                json.put("50",
                        robotConfig.getAccountId());
            }
            // The send-status boolean is added only for outgoing messages, true exactly when
            // sending succeeded; parseLastMessageProperty removes it before reading the numeric
            // keys.
            if (message.getDirect() == MsgDirectionEnum.Out) {
                json.put("last_message_send_status", message.getSendingState() == V2NIMMessageSendingState.V2NIM_MESSAGE_SENDING_STATE_SUCCEEDED);
            }
        } catch (Throwable ignore) {
            return null;
        }
        return json.toString();
    }

}
