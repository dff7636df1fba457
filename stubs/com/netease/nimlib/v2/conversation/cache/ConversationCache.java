// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.conversation.cache.ConversationCache (not served): gives
// the cached cloud team conversations (ConversationCacheHelper) their team's name and icon.
package com.netease.nimlib.v2.conversation.cache;

public class ConversationCache {

    private static final ConversationCache INSTANCE = new ConversationCache();

    public static ConversationCache getInstance() {
        return INSTANCE;
    }

    public void updateTeamConversations(java.util.List<? extends com.netease.nimlib.team.TeamEntity> list) {
        for (com.netease.nimlib.team.TeamEntity team : list) {
            com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation conversation = ConversationCacheHelper.getInstance().getConversation(
                    com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil.conversationId(team.getId(), com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM));
            if (conversation instanceof com.netease.nimlib.v2.conversation.impl.ConversationImpl) {
                ((com.netease.nimlib.v2.conversation.impl.ConversationImpl) conversation).setName(team.getName());
                ((com.netease.nimlib.v2.conversation.impl.ConversationImpl) conversation).setAvatar(team.getIcon());
            }
        }
    }
}
