/*
 * Finishes a fetched conversation: on success it completes the conversation's stored data, caches
 * it, announces its creation and dispatches it, while a failed response dispatches null.
 */
package com.netease.nimlib.v2.conversation.handler;

import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.v2.conversation.cache.ConversationCacheHelper;
import com.netease.nimlib.v2.conversation.cache.V2ConversationDBHelper;
import com.netease.nimlib.v2.conversation.impl.ConversationImpl;
import com.netease.nimlib.v2.notification.ConversationNotificationCenter;
import com.netease.nimlib.v2.conversation.response.GetConversationResponse;

public class ConversationCompleteHandler extends NotifyHandler {
    @Override
    public void handle(BizResponse response) {
        if (!response.isHttpOk()) {
            dispatch(response, null);
            return;
        }

        GetConversationResponse getResponse = (GetConversationResponse) response;
        ConversationImpl conversation = getResponse.getConversation();
        // The order is database first, then cache, then the listener notice, with dispatch last,
        // so the created notice fires before the caller receives its result.
        V2ConversationDBHelper.getInstance().completeData(conversation);
        ConversationCacheHelper.getInstance().cacheConversation(conversation);
        ConversationNotificationCenter.notifyConversationCreated(conversation);
        dispatch(response, conversation);
    }
}
