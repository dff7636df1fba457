// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.conversation.handler.OnlineSyncConversationHandler (not served).
package com.netease.nimlib.v2.conversation.handler;

public class OnlineSyncConversationHandler extends com.netease.nimlib.biz.response.BaseHandler {

    public static void handle(com.netease.nimlib.v2.conversation.response.OnlineSyncBody onlineSyncBody) {
    }
}
