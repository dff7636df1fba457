/*
 * Converts a V2NIMMessage to and from a compact JSON string whose keys are short numeric strings.
 * messageSerialization flattens the message fields and its push, antispam, message, thread, robot,
 * route, AI and stream settings into that object, leaving out values that are unset.
 * messageDeserialization reads the same keys back into a new MessageImpl, rebuilding each config
 * through its builder. It recomputes the session id through sessionIdOfMsg from the conversation
 * type, sender, receiver and the logged-in account. The two methods must use the same keys and
 * value encodings, and deserialization returns either a fully read message or null.
 */
package com.netease.nimlib.sdk.v2.message;

import android.text.TextUtils;

import com.netease.nimlib.Account;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAIConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAntispamConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessagePushConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRobotConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRouteConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageStreamConfig;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAIStatus;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAIStreamStatus;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageStreamStatus;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.session.AccountListCodec;
import com.netease.nimlib.session.TimeConsumingStatistics;
import com.netease.nimlib.v2.getter.AttachmentCreator;
import com.netease.nimlib.v2.message.impl.ConversationMessageInfo;
import com.netease.nimlib.v2.message.impl.MessageImpl;
import com.netease.nimlib.v2.message.internal.SessionTypeConverter;
import com.netease.nimlib.v2.transfer.AiProtocolTransfer;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息转换器
 * 用于消息的序列化和反序列化
 */
public class V2NIMMessageConverter {

    /**
     * Tag passed to every Logger call in this class, so failures in either direction can be found
     * in the log under one name.
     */
    private static final String TAG = "V2NIMMessageConverter";

    /**
     * 消息序列化
     *
     * @param msg 消息
     * @return 序列化结果
     */
    public static String messageSerialization(V2NIMMessage msg) {
        // A null message serializes to null rather than to an empty JSON object, and
        // messageDeserialization also returns null for null or empty input, so null passes through
        // a round trip unchanged.
        if (msg == null) {
            return null;
        }
        // The message must be a MessageImpl. Any other V2NIMMessage implementation throws
        // ClassCastException here, outside the try block, so the caller gets the exception rather
        // than a log line.
        MessageImpl impl = (MessageImpl) msg;
        // A key renamed or reused on only one side silently drops or misreads that field. With
        // org.json, putting a null value removes the key, so every getter below that returns null
        // leaves its key absent, and the reader then skips that field.
        JSONObject jsonObject = new JSONObject();
        try {
            // Stores the integer value of the older session type. The reader decodes it through
            // SessionTypeEnum.typeOfValue and also passes the raw integer to sessionIdOfMsg, whose
            // switch depends on it.
            jsonObject.put("0", impl.getConversationTypeV1().getValue());
            jsonObject.put("1", impl.getReceiverId());
            jsonObject.put("2", impl.getSenderId());
            jsonObject.put("4", impl.getFromClientType());
            // The value written under "6" is the sender nickname, which messageDeserialization
            // reads back with setFromNick. The session id is not stored under any key; it is
            // recomputed from "0", "1" and "2".
            jsonObject.put("6", impl.getFromNick());
            jsonObject.put("7", impl.getCreateTime());
            // The type is written only when it is set. Without key 8, the reader leaves
            // messageType null, and that null is what it passes to the attachment factory.
            if (impl.getMessageType() != null) {
                jsonObject.put("8", impl.getMessageType().getValue());
            }
            jsonObject.put("9", impl.getText());
            String attachmentText = impl.getAttachmentText();
            // An empty or null attachment text is skipped, so the reader never asks
            // AttachmentCreator to build an attachment from an empty string.
            if (!TextUtils.isEmpty(attachmentText)) {
                jsonObject.put("10", attachmentText);
            }
            jsonObject.put("11", impl.getMessageClientId());
            jsonObject.put("12", impl.getMessageServerId());
            jsonObject.put("15", impl.getServerExtension());
            // Push settings are written only when a push config exists. Booleans are written as 1
            // or 0 because the reader compares getInt against 1, so any other stored number would
            // read back as false.
            V2NIMMessagePushConfig pushConfig = impl.getPushConfig();
            if (pushConfig != null) {
                jsonObject.put("107", pushConfig.isPushEnabled() ? 1 : 0);
                jsonObject.put("16", pushConfig.getPushPayload());
                jsonObject.put("17", pushConfig.getPushContent());
                jsonObject.put("110", pushConfig.isPushNickEnabled() ? 1 : 0);
                List<String> accountIds = pushConfig.getForcePushAccountIds();
                if (accountIds != null) {
                    // The force-push account list is flattened into one string by AccountListCodec
                    // and must be read back with AccountListCodec.decode. A null list writes
                    // nothing, while an empty list still goes through encode.
                    String accountStr = AccountListCodec.encode(accountIds);
                    jsonObject.put("18", accountStr);
                }
                jsonObject.put("19", pushConfig.getForcePushContent());
                jsonObject.put("20", pushConfig.isForcePush() ? 1 : 0);
            }

            V2NIMMessageAntispamConfig antispamConfig = impl.getAntispamConfig();
            if (antispamConfig != null) {
                // Key 21 records whether a custom antispam message is present, and key 22 carries
                // that message only when it is.
                if (antispamConfig.getAntispamCustomMessage() != null) {
                    jsonObject.put("21", 1);
                    jsonObject.put("22", antispamConfig.getAntispamCustomMessage());
                } else {
                    jsonObject.put("21", 0);
                }
                jsonObject.put("23", antispamConfig.getAntispamBusinessId());
                jsonObject.put("25", antispamConfig.isAntispamEnabled() ? 1 : 0);
                jsonObject.put("42", antispamConfig.getAntispamCheating());
                jsonObject.put("44", antispamConfig.getAntispamExtension());
            }

            V2NIMMessageConfig messageConfig = impl.getMessageConfig();
            if (messageConfig != null) {
                // Read receipt is written only when it is enabled, unlike the other flags in this
                // block, which always write 1 or 0. A missing key 26 leaves the reader's builder
                // at its own default.
                if (messageConfig.isReadReceiptEnabled()) {
                    jsonObject.put("26", 1);
                }
                jsonObject.put("28", messageConfig.isLastMessageUpdateEnabled() ? 1 : 0);
                jsonObject.put("100", messageConfig.isHistoryEnabled() ? 1 : 0);
                jsonObject.put("101", messageConfig.isRoamingEnabled() ? 1 : 0);
                jsonObject.put("102", messageConfig.isOnlineSyncEnabled() ? 1 : 0);
                jsonObject.put("108", messageConfig.isOfflineEnabled() ? 1 : 0);
                jsonObject.put("109", messageConfig.isUnreadEnabled() ? 1 : 0);
            }

            // Both thread references are cast to ConversationMessageInfo to reach their fields, so
            // they must be of that class. Each is flattened into five keys: 29 to 33 for the reply
            // and 34 to 38 for the root. The reader rebuilds each reference from the same five
            // keys.
            ConversationMessageInfo threadReply = (ConversationMessageInfo) impl.getThreadReply();
            if (threadReply != null) {
                jsonObject.put("29", threadReply.getSenderId());
                jsonObject.put("30", threadReply.getReceiverId());
                jsonObject.put("31", threadReply.getCreateTime());
                jsonObject.put("32", threadReply.getMessageServerId());
                jsonObject.put("33", threadReply.getMessageClientId());
            }
            ConversationMessageInfo threadRoot = (ConversationMessageInfo) impl.getThreadRoot();
            if (threadRoot != null) {
                jsonObject.put("34", threadRoot.getSenderId());
                jsonObject.put("35", threadRoot.getReceiverId());
                jsonObject.put("36", threadRoot.getCreateTime());
                jsonObject.put("37", threadRoot.getMessageServerId());
                jsonObject.put("38", threadRoot.getMessageClientId());
            }
            // The deleted flag is always written, so a deserialized message always carries an
            // explicit value for it.
            jsonObject.put("39", impl.isDeleted() ? 1 : 0);
            jsonObject.put("40", impl.getCallbackExtension());
            jsonObject.put("41", impl.getSubType());

            // The time statistics are stored as nested JSON text, not as a JSON object. The reader
            // parses that text back with TimeConsumingStatistics.fromJson.
            TimeConsumingStatistics tcsJson = impl.getTimeConsumingStatistics();
            if (tcsJson != null) {
                jsonObject.put("46", tcsJson.toJsonObject().toString());
            }

            V2NIMMessageRobotConfig robotConfig = impl.getRobotConfig();
            // Robot settings use keys 47 to 50. On read, only 47, 48 or 49 cause a robot config to
            // be built, so an account id under 50 on its own is not enough.
            if (robotConfig != null) {
                jsonObject.put("47", robotConfig.getFunction());
                jsonObject.put("48", robotConfig.getTopic());
                jsonObject.put("49", robotConfig.getCustomContent());
                jsonObject.put("50", robotConfig.getAccountId());
            }
            V2NIMMessageRouteConfig routeConfig = impl.getRouteConfig();
            // Route enablement goes under 105 and the environment under 43. The reader builds a
            // route config whether or not either key is present.
            if (routeConfig != null) {
                jsonObject.put("105", routeConfig.isRouteEnabled() ? 1 : 0);
                jsonObject.put("43", routeConfig.getRouteEnvironment());
            }
            jsonObject.put("106", impl.isAccountBlocked() ? 1 : 0);

            // put ai config
            V2NIMMessageAIConfig aiConfig = impl.getAIConfig();
            // The AI account id under 56 is what makes the reader create an AI config at all.
            // Status, stream flag, RAG list and stream status go under 55, 65, 66 and 67, and the
            // RAG list is converted to JSON through AiProtocolTransfer.
            if (aiConfig != null) {
                jsonObject.put("56", aiConfig.getAccountId());
                V2NIMMessageAIStatus aiStatus = aiConfig.getAIStatus();
                if (aiStatus != null) {
                    jsonObject.put("55", aiStatus.getValue());
                }

                jsonObject.put("65", aiConfig.isAIStream());
                jsonObject.put("66", AiProtocolTransfer.ragListToJson(aiConfig.getAIRAGs()));
                // Like the AI status above, a missing stream status is left out (it reads back as
                // 0).
                if (aiConfig.getAIStreamStatus() != null) {
                    jsonObject.put("67", aiConfig.getAIStreamStatus().getValue());
                }
            }

            // put stream config
            V2NIMMessageStreamConfig streamConfig = impl.getStreamConfig();
            // This block runs after the AI block and writes the same keys 65 and 67. When both
            // configs exist, the stream config's values therefore replace the AI ones. The stream
            // status is dereferenced without a check, so it must not be null here.
            if (streamConfig != null) {
                jsonObject.put("65", 1);
                jsonObject.put("67", streamConfig.getStatus().getValue());
            }

            if (impl.getReplyCount() > 0) {
                jsonObject.put("61", impl.getReplyCount());
            }

            // Modify time is written only when it is positive, and the modifier account only when
            // it is non-empty. An unmodified message carries neither key, and the reader then
            // leaves both unset.
            long modifyTime = impl.getModifyTime();
            if (modifyTime > 0) {
                jsonObject.put("62", modifyTime);
            }

            String modifyAccountId = impl.getModifyAccountId();
            if (!TextUtils.isEmpty(modifyAccountId)) {
                jsonObject.put("63", modifyAccountId);
            }
        } catch (JSONException e) {
            // A failing put leaves the object holding only the keys written before it. That
            // partial JSON is still returned after the log entry rather than null.
            Logger.f(TAG, "messageSerialization JSONException: " + e.getMessage());
        }
        return jsonObject.toString();
    }

    /**
     * 消息反序列化
     *
     * @param content 序列化结果
     * @return 消息
     */
    public static V2NIMMessage messageDeserialization(String content) {
        // Null or empty input returns null before any parsing is tried.
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        JSONObject json;
        try {
            // A parse failure of any kind is caught as Throwable, logged together with the full
            // content, and yields null.
            json = new JSONObject(content);
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, msg format error, msg = " + content, e);
            return null;
        }

        // Each field below is read in its own try block under the same rule. A missing key is
        // skipped and the setter keeps its default. A present key whose value cannot be read as
        // the expected type throws, is logged with its raw value, and makes the whole method
        // return null, so a half-read message is never returned.
        MessageImpl messageImpl = new MessageImpl();
        // conversationType
        V2NIMConversationType conversationType = null;
        // Starts at -1 so that, without key 0, sessionIdOfMsg falls to its default branch and uses
        // the receiver id.
        int conversationTypeValue = -1;
        try {
            if (json.has("0")) {
                conversationTypeValue = json.getInt("0");
                // The stored int is first decoded as the older SessionTypeEnum, then mapped to the
                // V2 conversation type. The same conversationType value is reused for both thread
                // references built further down.
                conversationType = SessionTypeConverter.toConversationType(SessionTypeEnum.typeOfValue(conversationTypeValue));
                messageImpl.setConversationType(conversationType);
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, conversationType error, conversationType = " + json.opt("0"), e);
            return null;
        }
        // receiverId
        String receiverId = null;
        try {
            if (json.has("1")) {
                receiverId = json.getString("1");
                messageImpl.setReceiverId(receiverId);
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, receiverId error, receiverId = " + json.opt("1"), e);
            return null;
        }
        // senderId
        String senderId = null;
        try {
            if (json.has("2")) {
                senderId = json.getString("2");
                messageImpl.setSenderId(senderId);
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, senderId error,senderId = " + json.opt("2"), e);
            return null;
        }
        // sessionId
        String sessionId = sessionIdOfMsg(conversationTypeValue, senderId, receiverId, Account.getCurrentAccount());
        // The session id is not stored in the JSON. It is computed from the conversation type,
        // sender, receiver and the current account, so this step must come after keys 0, 1 and 2
        // are read and before the thread references that take it as an argument. The same JSON
        // read under a different logged-in account can therefore give a different session id, or
        // null when no account is set.
        messageImpl.setSessionId(sessionId);

        // fromClientType
        try {
            if (json.has("4")) {
                messageImpl.setFromClientType(json.getInt("4"));
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, fromClientType error, fromClientType = " + json.opt("4"), e);
            return null;
        }
        // fromNick
        try {
            if (json.has("6")) {
                // Key "6" is written from getFromNick() and restored here as the nickname.
                messageImpl.setFromNick(json.getString("6"));
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, fromNick error, fromNick = " + json.opt("6"), e);
            return null;
        }
        // createTime
        try {
            if (json.has("7")) {
                messageImpl.setCreateTime(json.getLong("7"));
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, createTime error, createTime = " + json.opt("7"), e);
            return null;
        }
        // messageType
        V2NIMMessageType messageType = null;
        try {
            if (json.has("8")) {
                // The message type is kept in a local variable because the attachment step needs
                // it.
                messageType = V2NIMMessageType.typeOfValue(json.getInt("8"));
                messageImpl.setMessageType(messageType);
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, messageType error, messageType = " + json.opt("8"), e);
            return null;
        }
        // text
        try {
            if (json.has("9")) {
                messageImpl.setText(json.getString("9"));
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, text error, text = " + json.opt("9"), e);
            return null;
        }

        // subtype
        int subtype = 0;
        // The subtype defaults to 0 when key 41 is missing. It is read before the attachment, out
        // of key order, because createAttachment takes both type and subtype. Moving this below
        // the attachment step would build every attachment with subtype 0.
        try {
            if (json.has("41")) {
                subtype = json.getInt("41");
                messageImpl.setSubType(subtype);
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, subtype error, subtype = " + json.opt("41"), e);
            return null;
        }

        // attachment
        try {
            if (json.has("10")) {
                String attachmentContent = json.getString("10");
                // The attachment is built from the raw text by the factory for the message type
                // and subtype. Any exception from the factory drops the whole message.
                messageImpl.setAttachment(AttachmentCreator.getInstance().createAttachment(messageType, subtype, attachmentContent));
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, attachment error, attachment = " + json.opt("10"), e);
            return null;
        }
        // messageClientId
        try {
            if (json.has("11")) {
                messageImpl.setMessageClientId(json.getString("11"));
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, messageClientId error, messageClientId = " + json.opt("11"), e);
            return null;
        }
        // messageServerId
        try {
            if (json.has("12")) {
                // The server id is read as a long. The writer stores getMessageServerId(), which
                // is empty for a message with no server id yet; that reads back as 0.
                messageImpl.setServerId2(json.optLong("12"));
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, messageServerId error, messageServerId = " + json.opt("12"), e);
            return null;
        }
        // serverExtension
        try {
            if (json.has("15")) {
                messageImpl.setServerExtension(json.getString("15"));
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, serverExtension error, serverExtension = " + json.opt("15"), e);
            return null;
        }
        // pushConfig
        V2NIMMessagePushConfig.V2NIMMessagePushConfigBuilder pushConfigBuilder = V2NIMMessagePushConfig.V2NIMMessagePushConfigBuilder.builder();
        // The push builder is created and later set on the message even when no push key exists,
        // so the result always has a push config. Only the keys that are present override the
        // builder's defaults.
        try {
            if (json.has("107")) {
                // Each flag is true only when the stored value equals 1; 0 or any other integer
                // gives false.
                pushConfigBuilder.withPushEnabled(json.getInt("107") == 1);
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, pushConfig error, pushEnable = " + json.opt("107"), e);
            return null;
        }
        try {
            if (json.has("16")) {
                pushConfigBuilder.withPayload(json.getString("16"));
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, pushConfig error, pushPayload = " + json.opt("16"), e);
            return null;
        }
        try {
            if (json.has("17")) {
                pushConfigBuilder.withContent(json.getString("17"));
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, pushConfig error, pushContent = " + json.opt("17"), e);
            return null;
        }
        try {
            if (json.has("110")) {
                pushConfigBuilder.withPushNickEnabled(json.getInt("110") == 1);
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, pushConfig error, needPushNick = " + json.opt("110"), e);
            return null;
        }
        try {
            if (json.has("19")) {
                pushConfigBuilder.withForcePushContent(json.getString("19"));
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, pushConfig error, forcePushContent = " + json.opt("19"), e);
            return null;
        }
        try {
            if (json.has("20")) {
                pushConfigBuilder.withForcePush(json.getInt("20") == 1);
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, pushConfig error, isForcePush = " + json.opt("20"), e);
            return null;
        }
        try {
            if (json.has("18")) {
                // optString is used here and an empty string is skipped, so only a non-empty
                // encoded list reaches AccountListCodec.decode.
                String encodeStr = json.optString("18");
                if (!TextUtils.isEmpty(encodeStr)) {
                    List<String> accountList = AccountListCodec.decode(encodeStr);
                    pushConfigBuilder.withForcePushAccountIds(accountList);
                }
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, pushConfig error, forcePushList = " + json.opt("18"), e);
            return null;
        }
        messageImpl.setPushConfig(pushConfigBuilder.build());
        // antispam
        V2NIMMessageAntispamConfig.V2NIMMessageAntispamConfigBuilder antispamConfigBuilder = V2NIMMessageAntispamConfig.V2NIMMessageAntispamConfigBuilder.builder();
        // As with push, the antispam, message and route configs are always built and set on the
        // result, even when the JSON has none of their keys.
        try {
            if (json.has("22")) {
                antispamConfigBuilder.withAntispamCustomMessage(json.getString("22"));
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, antispamConfig error, antispamCustomMessage = " + json.opt("22"), e);
            return null;
        }
        try {
            if (json.has("25")) {
                antispamConfigBuilder.withAntispamEnabled(json.getInt("25") == 1);
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, antispamConfig error, antispamEnabled = " + json.opt("25"), e);
            return null;
        }
        try {
            if (json.has("23")) {
                antispamConfigBuilder.withAntispamBusinessId(json.getString("23"));
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, antispamConfig error, antispamBusinessId = " + json.opt("23"), e);
            return null;
        }
        try {
            if (json.has("42")) {
                antispamConfigBuilder.withAntispamCheating(json.getString("42"));
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, antispamConfig error, antispamCheating = " + json.opt("42"), e);
            return null;
        }
        try {
            if (json.has("44")) {
                antispamConfigBuilder.withAntispamExtension(json.getString("44"));
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, antispamConfig error, antispamExtension = " + json.opt("44"), e);
            return null;
        }
        messageImpl.setAntispamConfig(antispamConfigBuilder.build());
        // messageConfig
        V2NIMMessageConfig.V2NIMMessageConfigBuilder messageConfigBuilder = V2NIMMessageConfig.V2NIMMessageConfigBuilder.builder();
        // A flag missing from the JSON leaves the builder's default. For example, key 26 is
        // missing whenever read receipts were off at write time.
        try {
            if (json.has("26")) {
                messageConfigBuilder.withReadReceiptEnabled(json.getInt("26") == 1);
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, messageConfig error, readReceiptEnabled = " + json.opt("26"), e);
            return null;
        }
        try {
            if (json.has("28")) {
                messageConfigBuilder.withLastMessageUpdateEnabled(json.getInt("28") == 1);
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, messageConfig error, lastMessageUpdateEnabled = " + json.opt("28"), e);
            return null;
        }
        try {
            if (json.has("100")) {
                messageConfigBuilder.withHistoryEnabled(json.getInt("100") == 1);
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, messageConfig error, historyEnable = " + json.opt("100"), e);
            return null;
        }
        try {
            if (json.has("101")) {
                messageConfigBuilder.withRoamingEnabled(json.getInt("101") == 1);
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, messageConfig error, roamingEnable = " + json.opt("101"), e);
            return null;
        }
        try {
            if (json.has("102")) {
                messageConfigBuilder.withOnlineSyncEnabled(json.getInt("102") == 1);
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, messageConfig error, onlineSyncEnabled = " + json.opt("102"), e);
            return null;
        }
        try {
            if (json.has("108")) {
                messageConfigBuilder.withOfflineEnabled(json.getInt("108") == 1);
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, messageConfig error, offlineEnabled = " + json.opt("108"), e);
            return null;
        }
        try {
            if (json.has("109")) {
                messageConfigBuilder.withUnreadEnabled(json.getInt("109") == 1);
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, messageConfig error, unreadEnabled = " + json.opt("109"), e);
            return null;
        }
        messageImpl.setMessageConfig(messageConfigBuilder.build());
        // threadRoot
        boolean hasThreadRoot = false;
        // The thread root fields start at null or 0, and a root is created if any one of keys 34
        // to 38 is present; missing parts keep those defaults. For example, JSON with only key 37
        // gives a root with its server id set, create time 0 and null sender, receiver and client
        // id.
        String threadRootSenderId = null;
        String threadRootReceiverId = null;
        long threadRootCreateTime = 0;
        long threadRootMessageServerId = 0;
        String threadRootMessageClientId = null;
        try {
            if (json.has("34")) {
                threadRootSenderId = json.getString("34");
                hasThreadRoot = true;
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, threadRootSenderId error, threadRoot senderId = " + json.opt("34"), e);
            return null;
        }
        try {
            if (json.has("35")) {
                threadRootReceiverId = json.getString("35");
                hasThreadRoot = true;
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, threadRootReceiverId error, threadRoot receiverId = " + json.opt("35"), e);
            return null;
        }
        try {
            if (json.has("36")) {
                threadRootCreateTime = json.getLong("36");
                hasThreadRoot = true;
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, threadRootCreateTime error, threadRoot createTime = " + json.opt("36"), e);
            return null;
        }
        try {
            if (json.has("37")) {
                threadRootMessageServerId = json.getLong("37");
                hasThreadRoot = true;
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, threadRootMessageServerId error, threadRoot messageServerId = " + json.opt("37"), e);
            return null;
        }
        try {
            if (json.has("38")) {
                threadRootMessageClientId = json.getString("38");
                hasThreadRoot = true;
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, threadRootMessageClientId error, threadRoot messageClientId = " + json.opt("38"), e);
            return null;
        }
        if (hasThreadRoot) {
            // The root takes its conversation type and session id from the containing message,
            // since neither is stored per reference.
            messageImpl.setThreadRoot(new ConversationMessageInfo(threadRootSenderId, threadRootReceiverId, threadRootMessageClientId, threadRootMessageServerId, conversationType, sessionId, threadRootCreateTime));
        }
        // threadReply
        boolean hasThreadReply = false;
        // The reply reference follows the same pattern as the root, over keys 29 to 33, and is
        // created if any one of them is present.
        String threadReplySenderId = null;
        String threadReplyReceiverId = null;
        long threadReplyCreateTime = 0;
        long threadReplyMessageServerId = 0;
        String threadReplyMessageClientId = null;
        try {
            if (json.has("29")) {
                threadReplySenderId = json.getString("29");
                hasThreadReply = true;
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, threadReplySenderId error, threadReply senderId = " + json.opt("29"), e);
            return null;
        }
        try {
            if (json.has("30")) {
                threadReplyReceiverId = json.getString("30");
                hasThreadReply = true;
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, threadReplyReceiverId error, threadReply receiverId = " + json.opt("30"), e);
            return null;
        }
        try {
            if (json.has("31")) {
                threadReplyCreateTime = json.getLong("31");
                hasThreadReply = true;
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, threadReplyCreateTime error, threadReply createTime = " + json.opt("31"), e);
            return null;
        }
        try {
            if (json.has("32")) {
                threadReplyMessageServerId = json.getLong("32");
                hasThreadReply = true;
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, threadReplyMessageServerId error, threadReply messageServerId = " + json.opt("32"), e);
            return null;
        }
        try {
            if (json.has("33")) {
                threadReplyMessageClientId = json.getString("33");
                hasThreadReply = true;
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, threadReplyMessageClientId error, threadReply messageClientId = " + json.opt("33"), e);
            return null;
        }
        if (hasThreadReply) {
            messageImpl.setThreadReply(new ConversationMessageInfo(threadReplySenderId, threadReplyReceiverId, threadReplyMessageClientId, threadReplyMessageServerId, conversationType, sessionId, threadReplyCreateTime));
        }
        // delete
        try {
            if (json.has("39")) {
                messageImpl.setDeleted(json.getInt("39") == 1);
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, delete error, delete = " + json.opt("39"), e);
            return null;
        }
        // callbackExt
        try {
            if (json.has("40")) {
                messageImpl.setCallbackExtension(json.getString("40"));
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, callbackExt error, callbackExt = " + json.opt("40"), e);
            return null;
        }
        // clientExt
        try {
            // Key 46 must hold the statistics as JSON text. A failure inside fromJson discards the
            // whole message.
            if (json.has("46")) {
                String tcsJson = json.getString("46");
                messageImpl.setTimeConsumingStatistics(TimeConsumingStatistics.fromJson(tcsJson));
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, clientExt error, clientExt = " + json.opt("46"), e);
            return null;
        }
        // robotConfig
        boolean hasRobotConfig = false;
        // A robot config is created only if function, topic or custom content is present. Key 50
        // is captured but does not set the flag by itself.
        String robotConfigFunction = null;
        String robotConfigTopic = null;
        String robotConfigCustomContent = null;
        String robotConfigAccountId = null;
        try {
            if (json.has("47")) {
                robotConfigFunction = json.getString("47");
                hasRobotConfig = true;
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, robotConfig error, function = " + json.opt("47"), e);
            return null;
        }
        try {
            if (json.has("48")) {
                robotConfigTopic = json.getString("48");
                hasRobotConfig = true;
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, robotConfig error, topic = " + json.opt("48"), e);
            return null;
        }
        try {
            if (json.has("49")) {
                robotConfigCustomContent = json.getString("49");
                hasRobotConfig = true;
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, robotConfig error, customContent = " + json.opt("49"), e);
            return null;
        }
        try {
            if (json.has("50")) {
                robotConfigAccountId = json.getString("50");
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, robotConfig error, accountId = " + json.opt("50"), e);
            return null;
        }
        if (hasRobotConfig) {
            V2NIMMessageRobotConfig.V2NIMMessageRobotConfigBuilder builder = V2NIMMessageRobotConfig.V2NIMMessageRobotConfigBuilder.builder();
            builder.withFunction(robotConfigFunction);
            builder.withTopic(robotConfigTopic);
            builder.withCustomContent(robotConfigCustomContent);
            builder.withAccountId(robotConfigAccountId);
            messageImpl.setRobotConfig(builder.build());
        }
        // routeConfig
        V2NIMMessageRouteConfig.V2NIMMessageRouteConfigBuilder routeConfigBuilder = V2NIMMessageRouteConfig.V2NIMMessageRouteConfigBuilder.builder();
        // The route config is always set, with enablement from 105 and environment from 43, each
        // only when present.
        try {
            if (json.has("105")) {
                routeConfigBuilder.withRouteEnabled(json.getInt("105") == 1);
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, routeConfig error, routeEnable = " + json.opt("105"), e);
            return null;
        }
        try {
            if (json.has("43")) {
                routeConfigBuilder.withRouteEnvironment(json.getString("43"));
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, routeConfig error, routeEnvironment = " + json.opt("43"), e);
            return null;
        }
        messageImpl.setRouteConfig(routeConfigBuilder.build());

        // isAccountBlocked
        try {
            // Stored as 1 or 0; any other integer reads as false.
            if (json.has("106")) {
                messageImpl.setAccountBlocked(json.getInt("106") == 1);
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, isBlackListed error, isBlackListed = " + json.opt("106"), e);
            return null;
        }
        // stream config and ai config
        try {
            // The stream and AI configs share keys. optInt returns 0 for a missing key, so without
            // key 67 both the stream status and the AI stream status are decoded from 0, and
            // without key 65 no stream config is created. The same isStream result is copied into
            // the AI config's stream flag.
            boolean isStream = json.optInt("65") == 1;
            int streamStatusValue = json.optInt("67");
            if (isStream) {
                V2NIMMessageStreamConfig streamConfig = new V2NIMMessageStreamConfig();
                streamConfig.setStatus(V2NIMMessageStreamStatus.typeOfValue(streamStatusValue));
                messageImpl.setStreamConfig(streamConfig);
            }
            // An AI config exists only when key 56 is present. Its status is decoded from 0 when
            // key 55 is missing, and a missing RAG list reaches ragListFromJson as an empty
            // string.
            if (json.has("56")) {
                V2NIMMessageAIConfig aiConfig = new V2NIMMessageAIConfig();
                aiConfig.setAccountId(json.optString("56"));
                aiConfig.setAIStatus(V2NIMMessageAIStatus.typeOfValue(json.optInt("55")));
                aiConfig.setAIStream(isStream);
                aiConfig.setAIStreamStatus(V2NIMMessageAIStreamStatus.typeOfValue(streamStatusValue));
                aiConfig.setAIRAGs(AiProtocolTransfer.ragListFromJson(json.optString("66")));
                messageImpl.setAIConfig(aiConfig);
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, ai_agent_account error, ai_agent_account = " + json.optString("56"), e);
            return null;
        }
        try {
            if (json.has("61")) {
                messageImpl.setErrorCode(json.optInt("61"));
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, ai_agent_error_code error, ai_agent_error_code = " + json.optInt("61"), e);
            return null;
        }
        try {
            if (json.has("62")) {
                // The opt readers used from here on do not throw on a wrong type, so these blocks
                // mainly guard the setters. A value of the wrong type becomes 0 or its string form
                // instead of failing the whole message.
                messageImpl.setModifyTime(json.optLong("62"));
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, modifyTimetag error, modifyTimetag = " + json.optLong("62"), e);
            return null;
        }
        try {
            if (json.has("63")) {
                messageImpl.setModifyAccountId(json.optString("63"));
            }
        } catch (Throwable e) {
            Logger.e(TAG, "messageDeserialization exception, modifyAccid error, modifyAccid = " + json.optString("63"), e);
            return null;

        }

        // Reached only when every field read above succeeded.
        return messageImpl;
    }

    /**
     * 获取消息的会话ID
     *
     * @param sessionType      会话类型
     * @param senderId         发送者ID
     * @param receiverId       接收者ID
     * @param currentAccountId 当前账号ID
     * @return 会话ID
     */
    private static String sessionIdOfMsg(int sessionType, String senderId, String receiverId, String currentAccountId) {
        String sessionId;

        // With no logged-in account the session cannot be resolved, so null is returned for every
        // session type.
        if (TextUtils.isEmpty(currentAccountId)) {
            return null;
        }
        // For types 0 and 2 the session is the other party. With current account a, sender a and
        // receiver b, the result is b; with sender b and receiver a, it is also b. If the current
        // account is neither party, null is returned. Every other type, including -1 when key 0
        // was missing, uses the receiver id.
        switch (sessionType) {
            case 0:
            case 2:
                if (currentAccountId.equals(senderId) || currentAccountId.equals(receiverId)) {
                    sessionId = TextUtils.equals(currentAccountId, senderId) ? receiverId : senderId;
                } else {
                    return null;
                }
                break;
            default:
                sessionId = receiverId;
        }

        return sessionId;
    }

}
