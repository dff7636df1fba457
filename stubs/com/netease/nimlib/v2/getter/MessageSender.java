// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.getter.MessageSender (not served).
package com.netease.nimlib.v2.getter;

public class MessageSender {

    private static final MessageSender INSTANCE = new MessageSender();

    public static MessageSender getInstance() {
        return INSTANCE;
    }

    public void clearConversationUnread(java.lang.Object obj, com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer v2NIMMessageRefer, java.lang.String text) {
    }

    public void sendMessage(java.lang.Object obj, java.lang.String text) {
    }

    public void sendMessage(java.lang.Object obj, com.netease.nimlib.sdk.v2.message.V2NIMMessage v2NIMMessage, java.lang.String text) {
    }

    public void updatePin(java.lang.Object obj, com.netease.nimlib.sdk.v2.message.V2NIMMessage v2NIMMessage, java.lang.String text) {
    }
}
