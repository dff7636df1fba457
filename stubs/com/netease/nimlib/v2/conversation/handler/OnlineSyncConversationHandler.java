// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.conversation.handler.OnlineSyncConversationHandler (not
// served): keeps the conversations that another device's online sync carries in the local conversation table.
package com.netease.nimlib.v2.conversation.handler;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.v2.conversation.cache.V2ConversationDBHelper;
import com.netease.nimlib.v2.conversation.response.OnlineSyncBody;

public class OnlineSyncConversationHandler extends com.netease.nimlib.biz.response.BaseHandler {

    @Override
    public void handle(BizResponse response) {
        if (response instanceof OnlineSyncBody) {
            handle((OnlineSyncBody) response);
        }
    }

    public static void handle(OnlineSyncBody onlineSyncBody) {
        if (onlineSyncBody.getConversations() != null && !onlineSyncBody.getConversations().isEmpty()) {
            V2ConversationDBHelper.getInstance().insertOrReplaceConversations(onlineSyncBody.getConversations());
        }
    }
}
