/*
 * Applies a server-pushed notice that a message was modified, including updates to streaming AI
 * replies. It saves the notice's time tag first. It then drops the notice if the message has a
 * delete tag, is missing locally, or already has a modify time at least as new; an equal time is
 * still applied while the AI stream status is anything other than none. An accepted notice
 * overwrites the message fields and its AI and stream configs, stores the row, and refreshes the
 * recent contact when the message is the session's latest. Finally it either clears the message's
 * stream state in SessionManager or just emits a modified-message event.
 */
package com.netease.nimlib.biz.message.handler;

import android.os.SystemClock;

import com.netease.nimlib.Config;
import com.netease.nimlib.ai.AiProtocolTransfer;
import com.netease.nimlib.biz.PushSettings;
import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.msgsync.ModifyMsgNotify;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.event.EventDispatcher;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.sdk.msg.enums.NIMMessageAIStreamStatus;
import com.netease.nimlib.sdk.msg.enums.NIMMessageStreamStatus;
import com.netease.nimlib.sdk.msg.model.NIMMessageAIConfig;
import com.netease.nimlib.sdk.msg.model.NIMMessageStreamConfig;
import com.netease.nimlib.session.AccountListCodec;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.RecentContactImpl;
import com.netease.nimlib.session.SessionManager;
import com.netease.nimlib.v2.conversation.cache.V2LocalConversationCacheHelper;
import com.netease.nimlib.v2.conversation.impl.LocalConversationImpl;
import com.netease.nimlib.v2.notification.LocalConversationNotificationCenter;

import java.util.Collections;

public class ModifyMsgNotifyHandler extends NotifyHandler {

    @Override
    public void handle(BizResponse bizResponse) {
        if (!bizResponse.isHttpOk()) {
            dispatch(bizResponse, null);
            return;
        }
        ModifyMsgNotify response = (ModifyMsgNotify) bizResponse;
        PushPacket pushPacket = response.getProperty();
        String uuid = pushPacket.getString(11);
        int type = pushPacket.getInteger(0);
        long timetag = pushPacket.getLong(62);
        // A type value of 5 sends the tag to the super-team store, and any other value to the
        // general store. The tag is saved before any filtering, so the sync point advances even
        // for notices dropped below.
        if (type == 5) {
            PushSettings.saveSuperTeamModifyMsgTimeTag(timetag);
        } else {
            PushSettings.saveModifyMsgTimeTag(timetag);
        }
        boolean isDeleted = MsgDBHelper.hasDeleteTag(uuid);
        NimLog.d("ModifyMsgNotifyHandler", "ModifyMsgNotifyHandler processResponse uuid:" + uuid + " isDeleted:" + isDeleted);
        if (isDeleted) {
            return;
        }
        IMMessageImpl msg = MsgDBHelper.queryMessageByUuid(uuid);
        if (msg == null) {
            return;
        }
        long msgModifyTime = msg.getModifyTime();
        int subType = pushPacket.getInteger(41);
        String content = pushPacket.getString(9);
        String data = pushPacket.getString(10);
        String extends1 = pushPacket.getString(15);
        String modifyAccountId = pushPacket.getString(63);
        int aiAction = pushPacket.getInteger(67);
        NIMMessageAIStreamStatus aiStreamStatus = NIMMessageAIStreamStatus.typeOfValue(aiAction);
        NimLog.d("ModifyMsgNotifyHandler", "ModifyMsgNotifyHandler processResponse aiStreamStatus:" + aiStreamStatus);
        // Example: a local modify time of 200 with a server tag of 150 is ignored as stale. Both
        // at 150 with stream status none is ignored as a repeat. Both at 150 with any other stream
        // status is applied.
        if (msgModifyTime > timetag) {
            NimLog.d("ModifyMsgNotifyHandler", msg.getUuid() + " modify msg time:" + msgModifyTime + " is newer than server:" + timetag + ", ignore it.");
            return;
        } else if (msgModifyTime == timetag && aiStreamStatus == NIMMessageAIStreamStatus.NIM_MESSAGE_AI_STREAM_STATUS_NONE) {
            NimLog.d("ModifyMsgNotifyHandler", msg.getUuid() + " modify msg time:" + msgModifyTime + " is same as server:" + timetag + ", ignore it.");
            return;
        }
        NIMMessageAIConfig aiConfig = msg.getAIConfig();
        // Only messages that already carry an AI config or a stream config get these updates. The
        // RAG list is parsed from the packet and replaces the old one.
        if (aiConfig != null) {
            aiConfig.setAIRAGs(AiProtocolTransfer.ragListFromJson(pushPacket.getString(66)));
            aiConfig.setAIStreamStatus(aiStreamStatus);
        }
        NIMMessageStreamConfig streamConfig = msg.getStreamConfig();
        if (streamConfig != null) {
            // The stream status is mapped from the AI stream status by numeric value, so the two
            // enums must keep matching values.
            streamConfig.setStatus(NIMMessageStreamStatus.typeOfValue(aiStreamStatus.getValue()));
        }
        // The AI error code is written only when the packet has that key; without it, the message
        // keeps its earlier code.
        if (pushPacket.has(61)) {
            int aiErrorCode = pushPacket.getInteger(61);
            msg.setAIErrorCode(aiErrorCode);
            NimLog.d("ModifyMsgNotifyHandler", msg.getUuid() + " modify msg ai error code:" + aiErrorCode);
        }
        msg.setSubtype(subType);
        msg.setContent(content);
        msg.setAttachStr(data);
        msg.setRemoteExtensionStr(extends1);
        // The server tag, not the local clock, becomes the modify time, and the next notice is
        // compared against it.
        msg.setModifyTime(timetag);
        msg.setModifyAccountId(modifyAccountId);
        // The message was found locally, so this write is always an update.
        MsgDBHelper.insertOrUpdateMessage(msg, true);
        IMMessageImpl lastMsg = MsgDBHelper.queryLatestSessionUpdateMessage(msg.getSessionId(), msg.getSessionType().getValue());
        if (lastMsg != null && uuid.equals(lastMsg.getUuid())) {
            RecentContactImpl conversation = AccountListCodec.updateRecentContact(msg);
            EventDispatcher.notifyRecentContact(conversation);
            if (conversation != null && Config.isV2Enabled()) {
                LocalConversationImpl localConversation = V2LocalConversationCacheHelper.getInstance().buildConversation(conversation, lastMsg);
                if (localConversation != null) {
                    // isCreated chooses between a created and a changed notification, so V2
                    // listeners first see the conversation as new.
                    if (conversation.isCreated()) {
                        LocalConversationNotificationCenter.notifyConversationCreated(localConversation);
                    } else {
                        LocalConversationNotificationCenter.notifyConversationChanged(Collections.singletonList(localConversation));
                    }
                }
            }
        }
        // Statuses whose value is above the placeholder's value go through postStreamMessage;
        // lower values only emit the event. The delta measures time since the stream start
        // recorded in SessionManager and is only logged.
        if (aiStreamStatus.getValue() > NIMMessageAIStreamStatus.NIM_MESSAGE_AI_STREAM_STATUS_PLACEHOLDER.getValue()) {
            long requestTime = SessionManager.getInstance().getStreamStartTime(msg.getMessageClientId());
            long delta = SystemClock.elapsedRealtime() - requestTime;
            NimLog.d("AIStreamMessage", "receive ModifyMsgNotify post, delta = " + delta);
            postStreamMessage(msg);
        } else {
            EventDispatcher.notifyMessageModified(Collections.singletonList(msg));
        }
    }

    /**
     * Runs cleanUpStreams, then removes the placeholder, chunks, timer and start time kept under
     * this message's client id. Only after that does it emit the modified event.
     */
    private static void postStreamMessage(IMMessageImpl msg) {
        SessionManager.getInstance().cleanUpStreams();
        SessionManager.getInstance().removeStreamPlaceholder(msg.getMessageClientId());
        SessionManager.getInstance().removeStreamChunks(msg.getMessageClientId());
        SessionManager.getInstance().removeStreamTimer(msg.getMessageClientId());
        SessionManager.getInstance().removeStreamStartTime(msg.getMessageClientId());
        EventDispatcher.notifyMessageModified(Collections.singletonList(msg));
    }
}
