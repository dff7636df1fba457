/*
 * On success writes the updated conversation from the response into the cache, then dispatches
 * that same conversation; failures dispatch null. No listener notice is sent here, unlike on
 * creation.
 */
package com.netease.nimlib.v2.conversation.handler;

import com.netease.nimlib.biz.response.NotifyHandler;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.v2.conversation.cache.ConversationCacheHelper;
import com.netease.nimlib.v2.conversation.response.UpdateConversationResponse;

public class ConversationUpdateHandler extends NotifyHandler {

    @Override
    public void handle(BizResponse response) {
        if (!response.isHttpOk()) {
            dispatch(response, null);
            return;
        }

        UpdateConversationResponse updateResponse = (UpdateConversationResponse) response;
        ConversationCacheHelper.getInstance().cacheConversation(updateResponse.getConversation());
        dispatch(response, updateResponse.getConversation());
    }
}
