/*
 * Maps V2 MessageImpl objects to and from rows of the msghistory table, matching rows by the uuid
 * column, which holds the message client id. Writes go through toContentValues; saveMessage then
 * inserts or updates a row and keeps MsgDBHelperInternal's index in step. The single-column update
 * methods change one field of the row with a given client id. Reads run an IN query over client
 * ids, optionally limited to one session id, and convert each row with readMessage.
 */
package com.netease.nimlib.v2.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.netease.nimlib.database.core.Database;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAIConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageStreamConfig;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.session.AccountListCodec;
import com.netease.nimlib.session.MsgDBHelperB;
import com.netease.nimlib.session.MsgDBHelperConstants;
import com.netease.nimlib.session.MsgDBHelperInternal;
import com.netease.nimlib.session.MsgDBHelperUtils;
import com.netease.nimlib.session.RobotInfoUtils;
import com.netease.nimlib.team.TeamAckManager;
import com.netease.nimlib.v2.message.impl.MessageImpl;
import com.netease.nimlib.v2.message.internal.SessionTypeConverter;
import com.netease.nimlib.v2.transfer.AiProtocolTransfer;

import java.util.ArrayList;
import java.util.List;

public class MessageConverter {

    public static boolean saveMessage(MessageImpl message, boolean update) {
        boolean result = false;
        // A null message returns false without touching the database.
        if (message == null) {
            return result;
        }
        if (update) {
            // In update mode the row is matched by client id, and the result is true only if at
            // least one row changed. The index is updated even when no row matched.
            String selection = "uuid = ?";
            String[] selectionArgs = {message.getMessageClientId()};
            long affectRows = MsgDBHelperUtils.database().update("msghistory", toContentValues(message), selection, selectionArgs);
            result = affectRows > 0 ? true : false;
            MsgDBHelperInternal.updateIndex(message);
        } else {
            // A negative id counts as failure but is still stored as the message's row id, and the
            // index entry is added either way.
            long id = MsgDBHelperUtils.database().insert("msghistory", null, toContentValues(message));
            message.setRowId(id);
            result = id >= 0 ? true : false;
            MsgDBHelperInternal.addIndex(message);
        }
        return result;
    }

    /**
     * Changes only the status column of rows whose uuid matches. If nothing matches, no error is
     * raised. status must be non-null because its value is read.
     */
    public static void updateStatus(String messageClientId, MsgStatusEnum status) {
        Database db = MsgDBHelperUtils.database();
        ContentValues values = new ContentValues();
        values.put("status", status.getValue());
        String selection = "uuid = ?";
        String[] selectionArgs = {messageClientId};
        db.update("msghistory", values, selection, selectionArgs);
    }


    /**
     * The given int is stored as is, with no range check.
     */
    public static void updateBlacked(String messageClientId, int isBlacked) {
        Database db = MsgDBHelperUtils.database();
        ContentValues values = new ContentValues();
        values.put("isblacked", isBlacked);
        String selection = "uuid = ?";
        String[] selectionArgs = {messageClientId};
        db.update("msghistory", values, selection, selectionArgs);
    }

    public static void updateErrorCode(String messageClientId, int errorCode) {
        Database db = MsgDBHelperUtils.database();
        ContentValues values = new ContentValues();
        values.put("errorcode", errorCode);
        String selection = "uuid = ?";
        String[] selectionArgs = {messageClientId};
        db.update("msghistory", values, selection, selectionArgs);
    }

    /**
     * messageAttachment must be non-null, since its raw form is read. A null raw string clears the
     * column.
     */
    public static void updateAttachment(String messageClientId, V2NIMMessageAttachment messageAttachment) {
        Database db = MsgDBHelperUtils.database();
        ContentValues values = new ContentValues();
        values.put("attach", messageAttachment.getRaw());
        String selection = "uuid = ?";
        String[] selectionArgs = {messageClientId};
        db.update("msghistory", values, selection, selectionArgs);
    }


    /**
     * Columns whose source object is null are left out rather than written. These are message
     * type, conversation type, direction, status, secondary status, attachment, push config,
     * thread reply and thread root, so an update keeps their old values. All other columns are
     * always written, even when the value is null.
     */
    static ContentValues toContentValues(MessageImpl message) {
        // 25 is only an initial capacity; more keys than that are added below.
        ContentValues values = new ContentValues(25);
        values.put("uuid", message.getMessageClientId());
        values.put("serverid", message.getMessageServerId());
        values.put("time", message.getCreateTime());
        values.put("content", message.getText());
        if (message.getMessageType() != null) {
            values.put("msgtype", message.getMessageType().getValue());
        }
        if (message.getConversationTypeV1() != null) {
            values.put("sessiontype", message.getConversationTypeV1().getValue());
        }
        values.put("fromid", message.getSenderId());
        values.put("id", message.getSessionId());
        if (message.getDirect() != null) {
            values.put("direct", message.getDirect().getValue());
        }
        if (message.getStatus() != null) {
            values.put("status", message.getStatus().getValue());
        }
        if (message.getSecondaryStatus() != null) {
            values.put("status2", message.getSecondaryStatus().getValue());
        }
        if (message.getAttachment() != null) {
            values.put("attach", message.getAttachment().getRaw());
        }
        values.put("remoteext", message.getServerExtension());
        values.put("localext", message.getLocalExtension());

        if (message.getPushConfig() != null) {
            values.put("push", message.getPushConfig().getPushContent());
            values.put("payload", message.getPushConfig().getPushPayload());
        }
        // routeEnvironment is null without a route config. lastMessageUpdateEnabled defaults to
        // true when there is no message config.
        String routeEnvironment = message.getRouteConfig() == null ? null : message.getRouteConfig().getRouteEnvironment();
        boolean lastMessageUpdateEnabled = message.getMessageConfig() == null || message.getMessageConfig().isLastMessageUpdateEnabled();
        // The config column packs the custom message config, the route environment and the
        // last-message flag into one encoded value.
        values.put("config", AccountListCodec.encodeConfig(SessionTypeConverter.buildCustomMessageConfig(message), routeEnvironment, lastMessageUpdateEnabled));
        values.put("pushoption", AccountListCodec.encodePushOption(SessionTypeConverter.buildMemberPushOption(message)));
        values.put("fromclient", message.getFromClientType());
        // Cheating and extension are passed as null when the message has no antispam config.
        values.put("antispamoption", AccountListCodec.encodeAntiSpamOption(SessionTypeConverter.buildAntiSpamOption(message), message.getAntispamConfig() == null ? null : message.getAntispamConfig().getAntispamCheating(), message.getAntispamConfig() == null ? null : message.getAntispamConfig().getAntispamExtension()));
        values.put("msgack", message.needMsgAck() ? 1 : 0);
        values.put("acksend", message.isAckSent() ? 1 : 0);
        // Ack counts come from TeamAckManager by client id, not from the message object.
        values.put("ackcount", TeamAckManager.getInstance().getAckCount(message.getMessageClientId()));
        values.put("unackcount", TeamAckManager.getInstance().getUnackCount(message.getMessageClientId()));
        values.put("isblacked", message.getBlacked());
        if (message.getThreadReply() != null) {
            values.put("replymsgfromaccount", message.getThreadReply().getSenderId());
            values.put("replymsgtoaccount", message.getThreadReply().getReceiverId());
            values.put("replymsgtime", message.getThreadReply().getCreateTime());
            values.put("replymsgidserver", message.getThreadReply().getMessageServerId());
            values.put("replymsgidclient", message.getThreadReply().getMessageClientId());
        }
        if (message.getThreadRoot() != null) {
            values.put("threadmsgfromaccount", message.getThreadRoot().getSenderId());
            values.put("threadmsgtoaccount", message.getThreadRoot().getReceiverId());
            values.put("threadmsgtime", message.getThreadRoot().getCreateTime());
            values.put("threadmsgidserver", message.getThreadRoot().getMessageServerId());
            values.put("threadmsgidclient", message.getThreadRoot().getMessageClientId());
        }
        values.put("quickcommentupdatetime", message.getQuickCommentUpdateTime());
        values.put("isdelete", message.isDeleted() ? 1 : 0);
        values.put("callbackext", message.getCallbackExtension());
        values.put("subtype", message.getSubType());
        values.put("robotinfo", RobotInfoUtils.toJson(message.getRobotConfig()));
        V2NIMMessageAIConfig aiConfig = message.getAIConfig();
        // AI columns are written only when the AI config has a non-empty account id. ai_status
        // also needs a non-null AI status.
        if (aiConfig != null && !TextUtils.isEmpty(aiConfig.getAccountId())) {
            values.put("ai_account_id", aiConfig.getAccountId());
            if (aiConfig.getAIStatus() != null) {
                values.put("ai_status", aiConfig.getAIStatus().getValue());
            }
        }
        values.put("ai_error_code", message.getAiErrorCode());
        values.put("modify_time", message.getModifyTime());
        values.put("modify_account_id", message.getModifyAccountId());
        V2NIMMessageStreamConfig streamConfig = message.getStreamConfig();
        // The stream config takes precedence over the AI config. Example: with no stream config
        // and an AI config whose isAIStream is true, ai_stream is 1 and the status comes from
        // getAIStreamStatus; with neither config, both are 0. Whichever config is used must return
        // a non-null status.
        int stream = streamConfig == null ? 0 : 1;
        int streamStatus = streamConfig == null ? 0 : streamConfig.getStatus().getValue();
        if (streamConfig == null) {
            stream = aiConfig != null && aiConfig.isAIStream() ? 1 : 0;
            streamStatus = aiConfig == null ? 0 : aiConfig.getAIStreamStatus().getValue();
        }
        // ai_rag is null when there is no AI config.
        String rag = aiConfig == null ? null : AiProtocolTransfer.ragListToJson(aiConfig.getAIRAGs());
        values.put("ai_stream", stream);
        values.put("ai_rag", rag);
        values.put("ai_stream_status", streamStatus);
        // This column is the inverse of the last-message flag: enabled gives 0, disabled gives 1.
        values.put("session_update_disable", lastMessageUpdateEnabled ? 0: 1);

        return values;
    }

    /**
     * 根据消息id列表查询消息内容
     */
    public static List<MessageImpl> queryMessagesByIds(List<String> messageClientIds) {
        List<MessageImpl> results = new ArrayList<>();
        // A null or empty id list returns an empty list without running a query.
        if (messageClientIds == null || messageClientIds.isEmpty()) {
            return results;
        }
        Database db = MsgDBHelperUtils.database();
        // Each id gets one bound placeholder, and the ids are passed in list order. Results follow
        // cursor order, not input order, and ids with no row are simply missing.
        String placeholders = MsgDBHelperB.repeatPlaceholders(messageClientIds.size());
        String selection = String.format("SELECT %s FROM msghistory WHERE uuid IN (%s)", MsgDBHelperConstants.msgHistoryColumnStr(), placeholders);
        String[] selectionArgs = messageClientIds.toArray(new String[0]);
        // try-with-resources closes the cursor even if converting a row throws.
        try (Cursor cursor = db.rawQuery(selection, selectionArgs)) {
            while (cursor.moveToNext()) {
                MessageImpl message = readMessage(cursor);
                results.add(message);
            }
        }
        return results;
    }

    /**
     * 根据会话Id和消息id列表查询消息内容
     */
    public static List<MessageImpl> queryMessagesByConversation(String conversationId, List<String> messageClientIds) {
        // The session id is the conversation's target id. A null conversation id falls back to
        // querying by client ids alone.
        String sessionId = conversationId != null ? V2NIMConversationIdUtil.conversationTargetId(conversationId) : null;
        if (messageClientIds == null || messageClientIds.isEmpty()) {
            return new ArrayList<>();
        }
        if (sessionId == null) {
            return queryMessagesByIds(messageClientIds);
        }

        Database db = MsgDBHelperUtils.database();
        String placeholders = MsgDBHelperB.repeatPlaceholders(messageClientIds.size());
        String selection = String.format("SELECT %s FROM msghistory WHERE id = ? AND uuid IN (%s)", MsgDBHelperConstants.msgHistoryColumnStr(), placeholders);
        // The session id goes first, followed by the client ids. For target T and ids [m1, m2],
        // the arguments are [T, m1, m2], matching "id = ?" and then the IN list.
        String[] selectionArgs = new String[1 + messageClientIds.size()];
        selectionArgs[0] = sessionId;
        System.arraycopy(messageClientIds.toArray(new String[0]), 0, selectionArgs, 1, messageClientIds.size());
        List<MessageImpl> results = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(selection, selectionArgs)) {
            while (cursor.moveToNext()) {
                MessageImpl message = readMessage(cursor);
                results.add(message);
            }
        }
        return results;
    }

    /**
     * The cursor must already be positioned on a row; this method does not move it.
     */
    public static MessageImpl readMessage(Cursor cursor) {
        return SessionTypeConverter.toV2Message(MsgDBHelperInternal.fromCursor(cursor));
    }
}
