/*
 * Builds and sends a custom notification. After the b("sendCustomNotification") gate and the
 * argument checks, it splits conversationId into a target id and a conversation type with
 * V2NIMConversationIdUtil. It then fills a c_2 packet with numbered tags from each optional
 * parameter group, wraps the packet in a d_2 option built from the mapped type, and submits it at
 * HIGH priority. Every outcome is answered on the handler from b(): argument errors reply
 * immediately, and the server response replies from the c_2 callback.
 */
package com.netease.nimlib.v2.service;

import com.netease.nimlib.biz.j;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationListener;
import com.netease.nimlib.sdk.v2.notification.V2NIMNotificationService;
import com.netease.nimlib.sdk.v2.notification.params.V2NIMSendCustomNotificationParams;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.v2.service.n_2;

import java.util.List;

public class V2NIMNotificationServiceImpl extends n_2 implements V2NIMNotificationService {

    @Override
    public void addNotificationListener(V2NIMNotificationListener v2NIMNotificationListener) {

    }

    @Override
    public void removeNotificationListener(V2NIMNotificationListener v2NIMNotificationListener) {

    }

    @Override
    public void sendCustomNotification(String conversationId, String payload, V2NIMSendCustomNotificationParams params, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        if(!b("sendCustomNotification")){
            return;
        }
        final com.netease.nimlib.invocation.CallbackHandler handler = b();
        // A null params is answered directly on the handler with its own "params is null" message.
        // params is checked before conversationId, so when both are bad the params error is the
        // one reported.
        if (params == null) {
            handler.setCode(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "params is null").reply();
            return;
        }
        if(!V2MessageParamChecker.checkConversationId(handler, conversationId)){
            return;
        }
        // The target id and the type are both derived from the same validated conversationId, so
        // they always describe one conversation.
        String to = V2NIMConversationIdUtil.conversationTargetId(conversationId);
        V2NIMConversationType conversationType = V2NIMConversationIdUtil.conversationType(conversationId);
        com.netease.nimlib.push.packet.b.c_2 pushPacket = new com.netease.nimlib.push.packet.b.c_2();
        pushPacket.a(2, to);
        // map the conversation type to the session type code of the packet
        int type;
        // Worked mapping: a P2P id gives 100, a TEAM id 101 and a SUPER_TEAM id 103. Any other
        // type falls to 0.
        if (conversationType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
            type = 100;
        } else if (conversationType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM) {
            type = 101;
        } else if (conversationType == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM) {
            type = 103;
        } else {
            type = 0;
        }
        // Tag 1 is left out only when the mapped code equals the value of
        // V2NIM_CONVERSATION_TYPE_UNKNOWN.
        if (type != V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN.getValue()){
            pushPacket.a(1, type);
        }
        // payload is not validated here and goes into tag 5 as given.
        pushPacket.a(5,payload);
        // Each boolean is written as an int, 1 for true and 0 for false. Without an antispam
        // config, tags 12 and 13 are not set at all.
        if (params.getAntispamConfig() != null) {
            pushPacket.a(12, (int) (params.getAntispamConfig().isAntispamEnabled() ? 1 : 0));
            pushPacket.a(13, params.getAntispamConfig().getAntispamCustomNotification());
        }
        // Without a notification config, only tag 7 is set to 1. Tags 109 and 23 are then left
        // out.
        if (params.getNotificationConfig() != null) {
            pushPacket.a(7, (int) (params.getNotificationConfig().isOfflineEnabled() ? 1 : 0));
            pushPacket.a(109, (int) (params.getNotificationConfig().isUnreadEnabled() ? 1 : 0));
            // Tag 23 is written only when a client notification id is present.
            if (params.getNotificationConfig().getClientNotificationId() != null) {
                pushPacket.a(23, params.getNotificationConfig().getClientNotificationId());
            }
        } else {
            pushPacket.a(7, 1);
        }
        // Without a push config, only tag 110 is set to 1. Tags 107, 8, 9, 18, 19 and 20 are then
        // absent from the packet.
        if (params.getPushConfig() != null) {
            pushPacket.a(107, (int) (params.getPushConfig().isPushEnabled() ? 1 : 0));
            pushPacket.a(110, (int) (params.getPushConfig().isPushNickEnabled() ? 1 : 0));
            pushPacket.a(8, params.getPushConfig().getPushContent());
            pushPacket.a(9, params.getPushConfig().getPushPayload());
            List<String> forcePushAccountIds = params.getPushConfig().getForcePushAccountIds();
            // A null force-push list is sent as the literal "#%@all@%#" marker. A non-null list is
            // joined by AccountListCodec.joinAccounts instead.
            pushPacket.a(18, forcePushAccountIds == null ? "#%@all@%#" : com.netease.nimlib.session.AccountListCodec.joinAccounts(forcePushAccountIds));
            pushPacket.a(19, params.getPushConfig().getForcePushContent());
            pushPacket.a(20, (int) (params.getPushConfig().isForcePush() ? 1 : 0));
        } else {
            pushPacket.a(110, 1);
        }
        // Without a route config, tags 105 and 21 are not set.
        if (params.getRouteConfig() != null) {
            pushPacket.a(105, (int) (params.getRouteConfig().isRouteEnabled() ? 1 : 0));
            pushPacket.a(21, params.getRouteConfig().getRouteEnvironment());
        }

        // d_2 receives the mapped type even when tag 1 was omitted above.
        com.netease.nimlib.biz.d.k.d_2 option = new com.netease.nimlib.biz.d.k.d_2(type);
        option.b(true);
        option.a(pushPacket);

        com.netease.nimlib.biz.g.c_2 result = new com.netease.nimlib.biz.g.c_2(option, com.netease.nimlib.biz.task.Priority.HIGH) {
            @Override
            public void a(com.netease.nimlib.biz.e.a_2 response) {
                // Every response is answered with its s() code and no payload. Unlike
                // getChatroomLinkAddress, there is no branch on the response type.
                handler.setCode(response.s()).reply();
            }
        };
        j.a().a(result);
    }
}
