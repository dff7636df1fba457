// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.conversation.cache.ConversationCacheHelper (not served):
// the cloud conversations kept in memory by conversation id, as the handlers cache, update and delete them, with their
// last message updated from the messages sent (ConversationImpl.updateFromMessage). Loading the cache from the server,
// the temporary friend/team completion and the unread upkeep are not done here.
package com.netease.nimlib.v2.conversation.cache;

public class ConversationCacheHelper {

    private static final ConversationCacheHelper INSTANCE = new ConversationCacheHelper();

    private final java.util.Map<java.lang.String, com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation> conversations = new java.util.LinkedHashMap<>();

    public static ConversationCacheHelper getInstance() {
        return INSTANCE;
    }

    public void addTempFriends(java.util.List<java.lang.String> list) {
    }

    public synchronized void cacheConversation(com.netease.nimlib.v2.conversation.impl.ConversationImpl conversationImpl) {
        if (conversationImpl != null) {
            conversations.put(conversationImpl.getConversationId(), conversationImpl);
        }
    }

    public void completeDataByTempFriend() {
    }

    public void completeDataByTempSuperTeam() {
    }

    public void completeDataByTempTeam() {
    }

    /** Whether the conversation was cached (it is removed). */
    public synchronized boolean deleteConversation2(java.lang.String text, java.lang.Object obj) {
        return conversations.remove(text) != null;
    }

    /** Takes the group off every cached conversation in it (updated at the given time); those conversations. */
    public synchronized java.util.List<com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation> deleteConversationGroup(java.lang.String text, long value) {
        java.util.List<com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation> changed = new java.util.ArrayList<>();
        for (com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation conversation : conversations.values()) {
            if (conversation instanceof com.netease.nimlib.v2.conversation.impl.ConversationImpl && conversation.getGroupIds() != null
                    && conversation.getGroupIds().contains(text)) {
                com.netease.nimlib.v2.conversation.impl.ConversationImpl impl = (com.netease.nimlib.v2.conversation.impl.ConversationImpl) conversation;
                java.util.List<java.lang.String> groupIds = new java.util.ArrayList<>(impl.getGroupIds());
                groupIds.remove(text);
                impl.setGroupIds(groupIds);
                impl.setUpdateTime(value);
                changed.add(impl);
            }
        }
        return changed;
    }

    public synchronized com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation getConversation(java.lang.String text) {
        return conversations.get(text);
    }

    public synchronized java.util.List<com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation> getConversationsByIds(java.util.Set<java.lang.String> set) {
        java.util.List<com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation> found = new java.util.ArrayList<>();
        for (java.lang.String id : set) {
            if (conversations.containsKey(id)) {
                found.add(conversations.get(id));
            }
        }
        return found;
    }

    /** The cached conversations of the ids that have no operation result (the failed operations are reported). */
    public synchronized java.lang.Object getConversationsExcludingOperated(java.util.List<java.lang.String> list, java.util.List<com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationOperationResult> list1) {
        java.util.Set<java.lang.String> failed = new java.util.HashSet<>();
        if (list1 != null) {
            for (com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationOperationResult result : list1) {
                failed.add(result.getConversationId());
            }
        }
        java.util.List<com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation> found = new java.util.ArrayList<>();
        for (java.lang.String id : list) {
            if (!failed.contains(id) && conversations.containsKey(id)) {
                found.add(conversations.get(id));
            }
        }
        return found;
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
        updateLastMessage(messageImpl, v2NIMLastMessageState, enabled);
    }

    public void updateConversationLastReadTimes2() {
    }

    /** Replaces the cached conversations among the given ones; those replaced. */
    public synchronized java.util.List<com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation> updateExistingConversations(java.util.List<com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation> list) {
        java.util.List<com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation> updated = new java.util.ArrayList<>();
        for (com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation conversation : list) {
            if (conversations.containsKey(conversation.getConversationId())) {
                conversations.put(conversation.getConversationId(), conversation);
                updated.add(conversation);
            }
        }
        return updated;
    }

    public void updateLastMessage(com.netease.nimlib.v2.message.impl.MessageImpl messageImpl, com.netease.nimlib.sdk.v2.conversation.enums.V2NIMLastMessageState v2NIMLastMessageState) {
        updateLastMessage(messageImpl, v2NIMLastMessageState, false);
    }

    /** The message becomes the last message of its cached conversation; with enabled, listeners are told of the change. */
    public void updateLastMessage(com.netease.nimlib.v2.message.impl.MessageImpl messageImpl, com.netease.nimlib.sdk.v2.conversation.enums.V2NIMLastMessageState v2NIMLastMessageState, boolean enabled) {
        com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation conversation = messageImpl == null ? null : getConversation(messageImpl.getConversationId());
        if (!(conversation instanceof com.netease.nimlib.v2.conversation.impl.ConversationImpl)) {
            return;
        }
        synchronized (this) {
            ((com.netease.nimlib.v2.conversation.impl.ConversationImpl) conversation).updateFromMessage(messageImpl, v2NIMLastMessageState, null);
        }
        if (enabled) {
            com.netease.nimlib.v2.notification.ConversationNotificationCenter.notifyConversationChanged(java.util.Collections.singletonList(conversation));
        }
    }
}
