// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.conversation.V2NIMConversationGroupListener (not served).
package com.netease.nimlib.sdk.v2.conversation;

public class V2NIMConversationGroupListener {

    public void onConversationGroupChanged(com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversationGroup v2NIMConversationGroup) {
    }

    public void onConversationGroupCreated(com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversationGroup v2NIMConversationGroup) {
    }

    public void onConversationGroupDeleted(java.lang.String text) {
    }

    public void onConversationsAddedToGroup(java.lang.String text, java.util.List<com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation> list) {
    }

    public void onConversationsRemovedFromGroup(java.lang.String text, java.util.List<java.lang.String> list) {
    }
}
