// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.conversation.V2NIMConversationListener (not served).
package com.netease.nimlib.sdk.v2.conversation;

public class V2NIMConversationListener {

    public void onConversationChanged(java.util.List<com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation> list) {
    }

    public void onConversationCreated(com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation v2NIMConversation) {
    }

    public void onConversationDeleted(java.util.List<java.lang.String> list) {
    }

    public void onConversationReadTimeUpdated(java.lang.String text, long value) {
    }

    public void onSyncFailed(com.netease.nimlib.sdk.v2.V2NIMError v2NIMError) {
    }

    public void onSyncFinished() {
    }

    public void onSyncStarted() {
    }

    public void onTotalUnreadCountChanged(int value) {
    }

    public void onUnreadCountChangedByFilter(com.netease.nimlib.sdk.v2.conversation.params.V2NIMConversationFilter v2NIMConversationFilter, int value) {
    }
}
