// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.MsgDBHelper (not served): the SDK's local message
// store, kept in memory for the process: messages by client id (uuid) with their local ids, the uuids deleted for good,
// the recent contacts by session, and the system messages with their status and read flag.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class MsgDBHelper {

    private static final Map<String, IMMessageImpl> messages = new LinkedHashMap<>();
    private static final Set<String> deletedUuids = new HashSet<>();
    private static final Map<String, RecentContact2> recents = new LinkedHashMap<>();
    private static final List<SystemMessage> systemMessages = new ArrayList<>();
    private static long lastMessageId;

    private static String sessionKey(String sessionId, SessionTypeEnum sessionType) {
        return AccountListCodec.encode(sessionType, sessionId);
    }

    private static boolean inSession(IMMessageImpl message, String sessionId, SessionTypeEnum sessionType) {
        return Objects.equals(message.getSessionId(), sessionId) && message.getSessionType() == sessionType;
    }

    public static synchronized boolean hasDeleteTag(java.lang.String text) {
        IMMessageImpl message = messages.get(text);
        return deletedUuids.contains(text) || (message != null && message.isDeleted());
    }

    public static synchronized java.util.Set<java.lang.String> hasDeleteTagByIds(java.util.List<java.lang.String> list) {
        Set<String> deleted = new HashSet<>();
        for (String uuid : list) {
            if (hasDeleteTag(uuid)) {
                deleted.add(uuid);
            }
        }
        return deleted;
    }

    /** Stores the message under its uuid; a message not stored yet gets the next local id. */
    public static synchronized void insertOrUpdateMessage(com.netease.nimlib.session.IMMessageImpl iMMessageImpl, boolean enabled) {
        IMMessageImpl stored = messages.get(iMMessageImpl.getUuid());
        if (stored != null && iMMessageImpl.getMessageId() <= 0) {
            iMMessageImpl.setMessageId(stored.getMessageId());
        } else if (stored == null && iMMessageImpl.getMessageId() <= 0) {
            iMMessageImpl.setMessageId(++lastMessageId);
        }
        messages.put(iMMessageImpl.getUuid(), iMMessageImpl);
    }

    public static synchronized void markHasSendTeamMsgAck(java.util.ArrayList<java.lang.String> arrayList) {
        for (String uuid : arrayList) {
            IMMessageImpl message = messages.get(uuid);
            if (message != null) {
                message.setHasSendAck(true);
            }
        }
    }

    public static synchronized com.netease.nimlib.session.IMMessageImpl queryMessageByUuid(java.lang.String text) {
        return messages.get(text);
    }

    public static synchronized long queryMessageIdByUuid(java.lang.String text) {
        IMMessageImpl message = messages.get(text);
        return message == null ? 0 : message.getMessageId();
    }

    public static synchronized void updateMessageLocalExt(com.netease.nimlib.v2.message.impl.MessageImpl messageImpl) {
        IMMessageImpl message = messages.get(messageImpl.getMessageClientId());
        if (message != null) {
            message.setLocalExtensionStr(messageImpl.getLocalExtension());
        }
    }

    /** The server id of the stored message, or null while it has none. */
    public static synchronized java.lang.String queryServerIdByUuid(java.lang.Object obj) {
        IMMessageImpl message = messages.get(String.valueOf(obj));
        return message == null || message.getServerId() == 0 ? null : String.valueOf(message.getServerId());
    }

    /** Removes the session's messages; an irreparable clear also marks their uuids deleted for good. */
    public static synchronized void clearMessage(java.lang.String text, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionTypeEnum, boolean enabled) {
        java.util.Iterator<IMMessageImpl> it = messages.values().iterator();
        while (it.hasNext()) {
            IMMessageImpl message = it.next();
            if (inSession(message, text, sessionTypeEnum)) {
                if (enabled) {
                    deletedUuids.add(message.getUuid());
                }
                it.remove();
            }
        }
    }

    /** Removes the messages; irreparably also marks their uuids deleted for good (AccountListCodec.deleteMessages). */
    static synchronized void deleteMessages(Collection<String> uuids, boolean irreparable) {
        for (String uuid : uuids) {
            if (messages.remove(uuid) != null && irreparable) {
                deletedUuids.add(uuid);
            }
        }
    }

    public static synchronized void deleteRecentContact(java.lang.String text, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionTypeEnum) {
        recents.remove(sessionKey(text, sessionTypeEnum));
    }

    public static synchronized com.netease.nimlib.session.RecentContact2 queryRecentContact(java.lang.String text, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionTypeEnum) {
        return recents.get(sessionKey(text, sessionTypeEnum));
    }

    /** Keeps the recent contact of its session (AccountListCodec builds it). */
    static synchronized void saveRecentContact(RecentContact2 recentContact) {
        recents.put(sessionKey(recentContact.getContactId(), recentContact.getSessionType()), recentContact);
    }

    /** The session's messages replying in the thread of the given root message, oldest first. */
    public static synchronized java.util.List<com.netease.nimlib.session.IMMessageImpl> queryReplyMsgList(java.lang.Object obj, java.lang.String text, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionTypeEnum) {
        List<IMMessageImpl> list = new ArrayList<>();
        for (IMMessageImpl message : messages.values()) {
            if (inSession(message, text, sessionTypeEnum) && message.getThreadOption() != null
                    && Objects.equals(String.valueOf(obj), message.getThreadOption().getThreadMsgIdClient())) {
                list.add(message);
            }
        }
        list.sort((a, b) -> Long.compare(a.getTime(), b.getTime()));
        return list;
    }

    public static synchronized void clearSystemMessages(java.util.List<com.netease.nimlib.sdk.msg.constant.SystemMessageType> list) {
        systemMessages.removeIf(m -> list.contains(m.getType()));
    }

    public static synchronized void deleteSystemMessage(com.netease.nimlib.sdk.msg.constant.SystemMessageType systemMessageType, java.lang.String text, java.lang.String text2, long value) {
        systemMessages.removeIf(m -> m.getType() == systemMessageType && Objects.equals(m.getFromAccount(), text)
                && Objects.equals(m.getTargetId(), text2) && m.getTime() == value);
    }

    /** A system message between two accounts (a friend request): the other account is also its target. */
    public static void deleteSystemMessage(com.netease.nimlib.sdk.msg.constant.SystemMessageType systemMessageType, java.lang.String fromAccount, long time) {
        deleteSystemMessage(systemMessageType, fromAccount, fromAccount, time);
    }

    public static synchronized void markSystemMessageRead(java.lang.String text, com.netease.nimlib.sdk.msg.constant.SystemMessageType systemMessageType, java.lang.String text2) {
        for (SystemMessage m : systemMessages) {
            if (m.getType() == systemMessageType && Objects.equals(m.getFromAccount(), text) && Objects.equals(m.getTargetId(), text2)) {
                m.setUnread(false);
            }
        }
    }

    /** The system messages of the given types and statuses (any when null or empty), newest first, from offset. */
    public static synchronized java.util.ArrayList<com.netease.nimlib.sdk.msg.model.SystemMessage> querySystemMessage(java.util.List<com.netease.nimlib.sdk.msg.constant.SystemMessageType> list, java.util.List<com.netease.nimlib.sdk.msg.constant.SystemMessageStatus> list1, long value, int value3) {
        ArrayList<SystemMessage> found = new ArrayList<>();
        for (SystemMessage m : systemMessages) {
            if ((list == null || list.isEmpty() || list.contains(m.getType())) && (list1 == null || list1.isEmpty() || list1.contains(m.getStatus()))) {
                found.add(m);
            }
        }
        found.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
        int from = (int) Math.min(Math.max(value, 0), found.size());
        return new ArrayList<>(found.subList(from, Math.min(found.size(), from + Math.max(value3, 0))));
    }

    public static synchronized void setAllSystemMessageRead(java.util.List<com.netease.nimlib.sdk.msg.constant.SystemMessageType> list) {
        for (SystemMessage m : systemMessages) {
            if (list.contains(m.getType())) {
                m.setUnread(false);
            }
        }
    }

    /** How many senders (per type and target) have system messages of the type(s) in this status, unread only when asked. */
    public static synchronized int querySystemMessagesDistinctCount(Object obj, com.netease.nimlib.sdk.msg.constant.SystemMessageStatus systemMessageStatus, boolean enabled) {
        Collection<?> types = obj instanceof Collection ? (Collection<?>) obj : java.util.Collections.singleton(obj);
        Set<String> senders = new HashSet<>();
        for (SystemMessage m : systemMessages) {
            if (types.contains(m.getType()) && m.getStatus() == systemMessageStatus && (!enabled || m.isUnread())) {
                senders.add(m.getType() + "|" + m.getTargetId() + "|" + m.getFromAccount());
            }
        }
        return senders.size();
    }

    /** Moves the matching system messages from one status to another. */
    public static synchronized void updateSystemMessageStatus(java.lang.String text, com.netease.nimlib.sdk.msg.constant.SystemMessageType systemMessageType, java.lang.String text2, com.netease.nimlib.sdk.msg.constant.SystemMessageStatus systemMessageStatus, com.netease.nimlib.sdk.msg.constant.SystemMessageStatus systemMessageStatus4) {
        for (SystemMessage m : systemMessages) {
            if (m.getType() == systemMessageType && Objects.equals(m.getTargetId(), text) && Objects.equals(m.getFromAccount(), text2)
                    && m.getStatus() == systemMessageStatus) {
                m.setStatus(systemMessageStatus4);
            }
        }
    }

    /** Sets the status of the system messages of this type (its value) from the account. */
    public static synchronized void setSystemMessageStatus(java.lang.Object obj, java.lang.String text, com.netease.nimlib.sdk.msg.constant.SystemMessageStatus systemMessageStatus, boolean enabled) {
        for (SystemMessage m : systemMessages) {
            if (m.getType() != null && Objects.equals(m.getType().getValue(), obj) && Objects.equals(m.getFromAccount(), text)) {
                m.setStatus(systemMessageStatus);
            }
        }
    }

    public static synchronized void setSystemMessageStatusBatchWithTransaction(java.util.List<java.lang.String> list, java.lang.Object obj, com.netease.nimlib.sdk.msg.constant.SystemMessageStatus systemMessageStatus, boolean enabled) {
        for (String account : list) {
            setSystemMessageStatus(obj, account, systemMessageStatus, enabled);
        }
    }

    public static synchronized void updateAttachStatus(java.lang.String text, java.lang.Object obj) {
        IMMessageImpl message = messages.get(text);
        if (message == null) {
            return;
        }
        for (AttachStatusEnum status : AttachStatusEnum.values()) {
            if (Objects.equals(status.getValue(), obj)) {
                message.setAttachStatus(status);
            }
        }
    }

    /** Every message not deleted, in the order stored. */
    static synchronized List<IMMessageImpl> queryAllMessages() {
        List<IMMessageImpl> list = new ArrayList<>();
        for (IMMessageImpl message : messages.values()) {
            if (!message.isDeleted()) {
                list.add(message);
            }
        }
        return list;
    }

    /** The session's messages not deleted, in the order stored. */
    static synchronized List<IMMessageImpl> queryMessages(String sessionId, SessionTypeEnum sessionType) {
        List<IMMessageImpl> list = new ArrayList<>();
        for (IMMessageImpl message : messages.values()) {
            if (inSession(message, sessionId, sessionType) && !message.isDeleted()) {
                list.add(message);
            }
        }
        return list;
    }

    /** The session's latest message that updates the session (not deleted), or null. */
    public static synchronized com.netease.nimlib.session.IMMessageImpl queryLatestSessionUpdateMessage(java.lang.String text, int value) {
        IMMessageImpl latest = null;
        for (IMMessageImpl message : messages.values()) {
            if (inSession(message, text, SessionTypeEnum.typeOfValue(value)) && message.isSessionUpdate() && !message.isDeleted()
                    && (latest == null || message.getTime() >= latest.getTime())) {
                latest = message;
            }
        }
        return latest;
    }
}
