// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.conversation.cache.V2LocalConversationCacheHelper (not served).
package com.netease.nimlib.v2.conversation.cache;

public class V2LocalConversationCacheHelper {

    private static final V2LocalConversationCacheHelper INSTANCE = new V2LocalConversationCacheHelper();

    public static V2LocalConversationCacheHelper getInstance() {
        return INSTANCE;
    }

    public com.netease.nimlib.v2.conversation.impl.LocalConversationImpl buildConversation(Object obj, Object obj1) {
        return null;
    }

    public void completeDataByFriendNick(java.lang.String text, java.lang.String text1, Object obj, boolean enabled) {
    }

    public void completeDataBySuperTeamName(java.lang.Object obj, com.netease.nimlib.superteam.SuperTeamEntity superTeamEntity, boolean enabled) {
    }

    public void completeDataBySuperTeams(java.util.List<com.netease.nimlib.superteam.SuperTeamImpl> list, boolean enabled) {
    }

    public void completeDataByTeamName(java.lang.Object obj, com.netease.nimlib.team.TeamEntity teamEntity, boolean enabled) {
    }

    public void completeDataByTeams(java.util.List<com.netease.nimlib.team.TeamImpl> list, boolean enabled) {
    }

    public boolean isSessionMuted(java.lang.String text) {
        return false;
    }

    public void notifyUnreadChanged() {
    }

    public void removeUnreadCount(java.util.List<java.lang.String> list) {
    }

    private boolean notifyPaused;

    public void setNotifyPaused(boolean enabled) {
        this.notifyPaused = enabled;
    }

    public com.netease.nimlib.v2.conversation.impl.LocalConversationImpl updateConversation(com.netease.nimlib.session.RecentContact2 recentContact2, com.netease.nimlib.v2.message.impl.MessageImpl messageImpl) {
        return null;
    }

    public void updateMuteStatus(java.lang.String text, boolean enabled) {
    }

    public void updateMuteStatuses(java.util.Map<java.lang.String,java.lang.Boolean> map) {
    }

    public void updateUnreadCountByConversation(com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation v2NIMLocalConversation) {
    }

    public void updateUnreadCountByConversations(java.util.List<com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation> list) {
    }
}
