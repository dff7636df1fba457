/*
 * Completes a conversation deletion: a not-exist status counts as success, and the cache removes
 * the conversation named in the originating request. If that conversation was present, listeners
 * get a deletion notice and the total unread count is refreshed. The caller always receives null.
 */
package com.netease.nimlib.v2.conversation.handler;

import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.v2.conversation.cache.ConversationCacheHelper;
import com.netease.nimlib.v2.notification.ConversationNotificationCenter;
import com.netease.nimlib.v2.conversation.request.DeleteConversationRequest;

import java.util.ArrayList;
import java.util.List;

public class ConversationRemoveHandler2 extends NotifyHandler {

    @Override
    public void handle(BizResponse response) {
        // The code is rewritten before the isHttpOk check so that deleting a missing conversation
        // takes the success path below.
        if (response.getStatusCode() == V2NIMErrorCode.V2NIM_ERROR_CODE_CONVERSATION_NOT_EXIST.getCode()) {
            response.getHeader().setResCode(V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS.getCode());
        }
        if (!response.isHttpOk()) {
            dispatch(response, null);
            return;
        }
        DeleteConversationRequest request = (DeleteConversationRequest) findTarget(response);
        String conversationId = request.getConversationId();
        // 判断conversationId是否存在
        boolean exist = ConversationCacheHelper.getInstance().deleteConversation2(conversationId, request.getDeleteAll());
        // When the cache had no such entry, nothing is announced and the unread totals are left
        // untouched.
        if (!exist) {
            dispatch(response, null);
            return;
        }
        List<String> conversationIds = new ArrayList<>();
        conversationIds.add(conversationId);
        // 通知会话列表删除
        ConversationNotificationCenter.notifyConversationDeleted(conversationIds);
        // 刷新全局未读数
        ConversationCacheHelper.getInstance().refreshAllUnread();
        dispatch(response, null);
    }
}
