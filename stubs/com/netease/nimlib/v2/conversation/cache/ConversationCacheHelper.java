// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.conversation.cache.ConversationCacheHelper (not served).
package com.netease.nimlib.v2.conversation.cache;

public class ConversationCacheHelper {

    private static final ConversationCacheHelper INSTANCE = new ConversationCacheHelper();

    public static ConversationCacheHelper getInstance() {
        return INSTANCE;
    }

    public void addTempFriends(java.util.List<java.lang.String> list) {
    }

    public void cacheConversation(com.netease.nimlib.v2.conversation.impl.ConversationImpl conversationImpl) {
    }

    public void completeDataByTempFriend() {
    }

    public void completeDataByTempSuperTeam() {
    }

    public void completeDataByTempTeam() {
    }

    public boolean deleteConversation2(java.lang.String text, java.lang.Object obj) {
        return false;
    }

    public java.util.List<com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation> deleteConversationGroup(java.lang.String text, long value) {
        return null;
    }

    public com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation getConversation(java.lang.String text) {
        return null;
    }

    public java.util.List<com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation> getConversationsByIds(java.util.Set<java.lang.String> set) {
        return null;
    }

    public java.lang.Object getConversationsExcludingOperated(java.util.List<java.lang.String> list, java.util.List<com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationOperationResult> list1) {
        return null;
    }

    private boolean loaded;

    public boolean isLoaded() {
        return loaded;
    }

    public void onHistoryCleared(java.lang.String text, boolean enabled) {
    }

    public void onMessageDeleted(com.netease.nimlib.v2.message.impl.MessageImpl messageImpl, boolean enabled) {
    }

    public void onMessagesDeleted(java.util.List<com.netease.nimlib.v2.message.internal.MessageInfo> list, boolean enabled) {
    }

    public void refreshAllUnread() {
    }

    public void updateConversationByV1Message(com.netease.nimlib.v2.message.impl.MessageImpl messageImpl, com.netease.nimlib.sdk.v2.conversation.enums.V2NIMLastMessageState v2NIMLastMessageState, boolean enabled) {
    }

    public void updateConversationLastReadTimes2() {
    }

    public java.util.List<com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation> updateExistingConversations(java.util.List<com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation> list) {
        return null;
    }

    public void updateLastMessage(com.netease.nimlib.v2.message.impl.MessageImpl messageImpl, com.netease.nimlib.sdk.v2.conversation.enums.V2NIMLastMessageState v2NIMLastMessageState) {
    }

    public void updateLastMessage(com.netease.nimlib.v2.message.impl.MessageImpl messageImpl, com.netease.nimlib.sdk.v2.conversation.enums.V2NIMLastMessageState v2NIMLastMessageState, boolean enabled) {
    }
}
