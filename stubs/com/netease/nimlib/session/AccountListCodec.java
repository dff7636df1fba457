// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.AccountListCodec (not served): builds the recent
// contacts that MsgDBHelper keeps from a session's messages, and encodes/decodes the lists and options kept in rows.
package com.netease.nimlib.session;

public class AccountListCodec {

    // The session's stored recent contact, or a new one (flagged new) when it has none.
    private static RecentContact2 recentOf(java.lang.String sessionId, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionType) {
        RecentContact2 recent = MsgDBHelper.queryRecentContact(sessionId, sessionType);
        if (recent == null) {
            recent = new RecentContactImpl();
            recent.setContactId(sessionId);
            recent.setSessionType(sessionType);
            recent.setNew(true);
        } else {
            recent.setNew(false);
        }
        return recent;
    }

    // Makes the message the contact's latest and stores the contact.
    private static RecentContact2 update(RecentContact2 recent, java.lang.String uuid, long time, com.netease.nimlib.sdk.msg.constant.MsgStatusEnum status) {
        recent.setRecentMessageId(uuid);
        recent.setUpdateTime(time);
        if (recent.getCreateTime() == 0) {
            recent.setCreateTime(time);
        }
        recent.setMsgStatus(status);
        MsgDBHelper.saveRecentContact(recent);
        return recent;
    }

    public static com.netease.nimlib.session.RecentContact2 buildRecentContact(com.netease.nimlib.session.IMMessageImpl iMMessageImpl) {
        return update(recentOf(iMMessageImpl.getSessionId(), iMMessageImpl.getSessionType()), iMMessageImpl.getUuid(),
                iMMessageImpl.getTime(), iMMessageImpl.getStatus());
    }

    /** The contact with the message as its latest when the message changed it (value 1), else the stored contact. */
    public static com.netease.nimlib.session.RecentContact2 buildRecentContact(com.netease.nimlib.v2.message.impl.MessageImpl messageImpl, int value, boolean enabled) {
        if (value == 0) {
            return MsgDBHelper.queryRecentContact(messageImpl.getSessionId(), messageImpl.getConversationTypeV1());
        }
        return createRecentContact(messageImpl);
    }

    public static com.netease.nimlib.session.RecentContact2 createRecentContact(com.netease.nimlib.v2.message.impl.MessageImpl messageImpl) {
        return update(recentOf(messageImpl.getSessionId(), messageImpl.getConversationTypeV1()), messageImpl.getMessageClientId(),
                messageImpl.getCreateTime(), messageImpl.getStatus());
    }

    /** Whether the message, when it updates its session, is newer than the stored contact (or there is none). */
    public static boolean isRecentChanged(com.netease.nimlib.v2.message.impl.MessageImpl messageImpl, boolean enabled) {
        if (!messageImpl.isSessionUpdate()) {
            return false;
        }
        RecentContact2 recent = MsgDBHelper.queryRecentContact(messageImpl.getSessionId(), messageImpl.getConversationTypeV1());
        return recent == null || messageImpl.getCreateTime() >= recent.getUpdateTime();
    }

    public static java.util.List<java.lang.String> decode(java.lang.String text) {
        java.util.List<java.lang.String> list = new java.util.ArrayList<>();
        if (text == null || text.isEmpty()) {
            return list;
        }
        try {
            org.json.JSONArray array = new org.json.JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (org.json.JSONException e) {
            list.addAll(java.util.Arrays.asList(text.split(",")));
        }
        return list;
    }

    /** Deletes the messages from the local store (irreparably when enabled, as MsgDBHelper.clearMessage). */
    public static void deleteMessages(java.util.List<com.netease.nimlib.v2.message.internal.MessageInfo> list, boolean enabled) {
        java.util.List<java.lang.String> uuids = new java.util.ArrayList<>();
        for (com.netease.nimlib.v2.message.internal.MessageInfo message : list) {
            uuids.add(message.getMessageClientId());
        }
        MsgDBHelper.deleteMessages(uuids, enabled);
    }

    // A map or list is written as JSON, anything else as its string form.
    public static java.lang.String encode(Object obj) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof java.util.Map) {
            return new org.json.JSONObject((java.util.Map<?, ?>) obj).toString();
        }
        if (obj instanceof java.util.Collection) {
            return new org.json.JSONArray((java.util.Collection<?>) obj).toString();
        }
        return String.valueOf(obj);
    }

    // A session is named by its type value and account, joined by '|'.
    public static java.lang.String encode(com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionType, java.lang.String account) {
        return (sessionType == null ? 0 : sessionType.getValue()) + "|" + account;
    }


    public static Object joinAccounts(java.util.List<java.lang.String> list) {
        return list == null ? null : new org.json.JSONArray(list).toString();
    }

    private static java.util.function.Predicate<com.netease.nimlib.sdk.msg.model.IMMessage> messageFilter;

    public static void setMessageFilter(java.util.function.Predicate<com.netease.nimlib.sdk.msg.model.IMMessage> obj) {
        messageFilter = obj;
    }

    public static com.netease.nimlib.session.RecentContactImpl updateRecentContact(com.netease.nimlib.session.IMMessageImpl iMMessageImpl) {
        return (RecentContactImpl) buildRecentContact(iMMessageImpl);
    }

    /** The contact after its history was cleared: no latest message, nothing unread. */
    public static com.netease.nimlib.session.RecentContact2 resetRecentContact(java.lang.String text, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionTypeEnum, com.netease.nimlib.session.RecentContact2 recentContact2) {
        recentContact2.setRecentMessageId(null);
        recentContact2.setMsgStatus(null);
        recentContact2.setUnreadCount(0);
        recentContact2.setNew(false);
        MsgDBHelper.saveRecentContact(recentContact2);
        return recentContact2;
    }

    public static void decodeList(java.util.List<com.netease.nimlib.sdk.msg.model.SystemMessage> list) {
    }

    /** The anti-spam option of a message as the JSON kept in its row; null when there is nothing to keep. */
    public static java.lang.String encodeAntiSpamOption(com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption option, java.lang.String antiCheating, java.lang.String antiSpamExt) {
        if (option == null && antiCheating == null && antiSpamExt == null) {
            return null;
        }
        try {
            org.json.JSONObject json = new org.json.JSONObject();
            if (option != null) {
                json.put("enable", option.enable);
                json.put("content", option.content);
                json.put("config_id", option.antiSpamConfigId);
            }
            json.put("anti_cheating", antiCheating);
            json.put("anti_spam_ext", antiSpamExt);
            return json.toString();
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    /** A message's config switches, route environment and whether it updates the session, as the JSON kept in its row. */
    public static java.lang.String encodeConfig(com.netease.nimlib.sdk.msg.model.CustomMessageConfig customMessageConfig, java.lang.String text, boolean enabled) {
        try {
            org.json.JSONObject json = new org.json.JSONObject();
            if (customMessageConfig != null) {
                json.put("enableHistory", customMessageConfig.enableHistory);
                json.put("enableRoaming", customMessageConfig.enableRoaming);
                json.put("enableSelfSync", customMessageConfig.enableSelfSync);
                json.put("enablePush", customMessageConfig.enablePush);
                json.put("enablePushNick", customMessageConfig.enablePushNick);
                json.put("enableUnreadCount", customMessageConfig.enableUnreadCount);
                json.put("enableRoute", customMessageConfig.enableRoute);
                json.put("enablePersist", customMessageConfig.enablePersist);
            }
            json.put("routeEnvironment", text);
            json.put("lastMessageUpdate", enabled);
            return json.toString();
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    /** A message's member push option as the JSON kept in its row; null without one. */
    public static java.lang.String encodePushOption(com.netease.nimlib.sdk.msg.model.MemberPushOption memberPushOption) {
        if (memberPushOption == null) {
            return null;
        }
        try {
            org.json.JSONObject json = new org.json.JSONObject();
            json.put("forcePush", memberPushOption.isForcePush());
            json.put("forcePushContent", memberPushOption.getForcePushContent());
            json.put("forcePushList", memberPushOption.getForcePushList() == null ? null : new org.json.JSONArray(memberPushOption.getForcePushList()));
            return json.toString();
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    public static java.lang.String mapToJson(java.util.Map<java.lang.String,java.lang.Object> map) {
        return map == null ? null : new org.json.JSONObject(map).toString();
    }
}
