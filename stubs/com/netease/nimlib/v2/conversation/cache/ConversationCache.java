// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.conversation.cache.ConversationCache (not served).
package com.netease.nimlib.v2.conversation.cache;

public class ConversationCache {

    private static final ConversationCache INSTANCE = new ConversationCache();

    public static ConversationCache getInstance() {
        return INSTANCE;
    }

    public void updateTeamConversations(java.util.List<? extends com.netease.nimlib.team.TeamEntity> list) {
    }
}
