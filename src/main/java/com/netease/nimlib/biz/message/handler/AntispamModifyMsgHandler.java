/*
 * Handles the server's reply to a message edit that this client sent, and decides whether the edit
 * was rejected or applied. It uses findTarget to get the pending ModifyMsgRequest, then stops
 * early with an error result in three cases: the client-side antispam result asked for a server
 * shield, no original message can be found or rebuilt, or the reply carries antispam content.
 * Otherwise it copies the edited fields from the reply packet onto the message and advances the
 * saved modify time tag. It then stores the message, refreshes the recent contact and V2
 * conversation when the message is the session's latest, and reports the converted message to the
 * caller's callback.
 */
package com.netease.nimlib.biz.message.handler;

import com.netease.nimlib.Config;
import com.netease.nimlib.biz.PushSettings;
import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.d.session.ModifyMsgRequest;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.msgsync.ModifyMsgResponse;
import com.netease.nimlib.invocation.CallbackHandler;
import com.netease.nimlib.event.EventDispatcher;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMClientAntispamOperateType;
import com.netease.nimlib.session.AccountListCodec;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MessageConverter;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.RecentContactImpl;
import com.netease.nimlib.util.StringUtil;
import com.netease.nimlib.v2.conversation.cache.V2LocalConversationCacheHelper;
import com.netease.nimlib.v2.conversation.impl.LocalConversationImpl;
import com.netease.nimlib.v2.message.internal.SessionTypeConverter;
import com.netease.nimlib.v2.message.impl.MessageImpl;
import com.netease.nimlib.v2.message.impl2.ClientAntispamResultImpl;
import com.netease.nimlib.v2.message.impl2.ModifyMessageResultImpl;
import com.netease.nimlib.v2.notification.LocalConversationNotificationCenter;

import java.util.Collections;

public class AntispamModifyMsgHandler extends NotifyHandler {

    @Override
    public void handle(BizResponse bizResponse) {
        // A failed HTTP status goes to the base dispatch with no result, so the casts below never
        // run on error replies.
        if (!bizResponse.isHttpOk()) {
            dispatch(bizResponse, null);
            return;
        }
        ModifyMsgResponse response = (ModifyMsgResponse) bizResponse;
        // findTarget pairs this reply with the request that was sent. That request's callback and
        // stored antispam result are what every outcome below is reported through.
        ModifyMsgRequest request = (ModifyMsgRequest) findTarget(bizResponse);
        CallbackHandler callbackHandler = (CallbackHandler) request.getCallback();

        ClientAntispamResultImpl clientAntispamResult = request.getMsgInfo();

        // When the client-side check chose a server shield, the reply is reported as a client
        // antispam error and nothing is stored locally.
        if (clientAntispamResult != null && V2NIMClientAntispamOperateType.V2NIM_CLIENT_ANTISPAM_OPERATE_SERVER_SHIELD == clientAntispamResult.getOperateType()) {
            if (callbackHandler != null) {
                callbackHandler.setResult(new ModifyMessageResultImpl(null, V2NIMErrorCode.V2NIM_ERROR_CODE_CLIENT_ANTISPAM.getCode(), null, clientAntispamResult));
                callbackHandler.setResultCode(bizResponse.getStatusCode()).send();
            }
            return;
        }

        PushPacket applyPacket = request.getMsg();
        PushPacket resultPacket = response.getProperty();
        // The uuid is read from the request packet, not the reply, so the local lookup targets the
        // message the caller asked to edit.
        String uuid = applyPacket.getString(11);

        IMMessageImpl originMessage = MsgDBHelper.queryMessageByUuid(uuid);
        // isExist is recorded before the fallback, so insertOrUpdateMessage later knows whether to
        // update an existing row or insert the rebuilt message.
        boolean isExist = originMessage != null;
        if (originMessage == null) {
            // A message missing from the local database is rebuilt from the reply packet, so an
            // edit can still be saved and returned.
            originMessage = MessageConverter.toMessage(resultPacket, false, false, getName());
        }

        if (originMessage == null) {
            if (callbackHandler != null) {
                callbackHandler.setResult(new ModifyMessageResultImpl(null, V2NIMErrorCode.V2NIM_ERROR_CODE_INTERNAL.getCode(), null, clientAntispamResult));
                callbackHandler.setResultCode(bizResponse.getStatusCode()).send();
            }
            return;
        }

        PushPacket pushPacket = response.getProperty();
        int subType = pushPacket.getInteger(41);
        String content = pushPacket.getString(9);
        String data = pushPacket.getString(10);
        String extends1 = pushPacket.getString(15);
        long msgModifyTime = pushPacket.getLong(62);
        String modifyAccountId = pushPacket.getString(63);
        String antispamContent = pushPacket.getString(45);
        int statusCode = bizResponse.getStatusCode();

        // A non-empty antispam string makes the edit a server antispam error. It returns before
        // the time tag, the database or the conversation is touched.
        if (StringUtil.isNotEmpty((CharSequence) antispamContent)) {
            int errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_SERVER_ANTISPAM.getCode();
            if (callbackHandler != null) {
                callbackHandler.setResult(new ModifyMessageResultImpl(null, errorCode, antispamContent, clientAntispamResult));
                callbackHandler.setResultCode(bizResponse.getStatusCode()).send();
            }
            return;
        }

        // Super-team sessions keep their own modify time tag, separate from all other session
        // types.
        if (originMessage.getSessionType() == SessionTypeEnum.SUPER_TEAM) {
            PushSettings.saveSuperTeamModifyMsgTimeTag(msgModifyTime);
        } else {
            PushSettings.saveModifyMsgTimeTag(msgModifyTime);
        }
        originMessage.setSubtype(subType);
        originMessage.setContent(content);
        originMessage.setAttachStr(data);
        originMessage.setRemoteExtensionStr(extends1);
        originMessage.setModifyTime(msgModifyTime);
        originMessage.setModifyAccountId(modifyAccountId);

        //更新消息
        MsgDBHelper.insertOrUpdateMessage(originMessage, isExist);

        // The conversation preview depends only on the session's latest message, so the recent
        // contact is refreshed only when the edited uuid matches it.
        IMMessageImpl lastMsg = MsgDBHelper.queryLatestSessionUpdateMessage(originMessage.getSessionId(), originMessage.getSessionType().getValue());

        if (lastMsg != null && uuid.equals(lastMsg.getUuid())) {
            RecentContactImpl conversation = AccountListCodec.updateRecentContact(originMessage);
            EventDispatcher.notifyRecentContact(conversation);

            if (conversation != null && Config.isV2Enabled()) {
                LocalConversationImpl localConversation = V2LocalConversationCacheHelper.getInstance().buildConversation(conversation, lastMsg);
                if (localConversation != null) {
                    if (conversation.isCreated()) {
                        LocalConversationNotificationCenter.notifyConversationCreated(localConversation);
                    } else {
                        LocalConversationNotificationCenter.notifyConversationChanged(Collections.singletonList(localConversation));
                    }
                }
            }
        }

        if (callbackHandler != null) {
            MessageImpl finalMsg = SessionTypeConverter.toV2Message(originMessage);
            // If conversion to the V2 model yields null, no result is set, but the status code is
            // still sent so the caller gets a reply.
            if (finalMsg != null){
                callbackHandler.setResult(new ModifyMessageResultImpl(finalMsg, statusCode, antispamContent, clientAntispamResult));
            }
            callbackHandler.setResultCode(bizResponse.getStatusCode()).send();
        }
    }
}
