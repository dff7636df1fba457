// Stand-in for the NetEase IM SDK class com.netease.nimlib.event.EventDispatcher (not served).
package com.netease.nimlib.event;

public class EventDispatcher {

    public static void addListener(com.netease.nimlib.sdk.v2.message.V2NIMMessageListener v2NIMMessageListener) {
    }

    public static void addUserListener(com.netease.nimlib.sdk.v2.user.V2NIMUserListener v2NIMUserListener) {
    }

    public static void dispatch(Object obj) {
    }

    public static void dispatchDataSyncState(com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncType v2NIMDataSyncType, com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncState v2NIMDataSyncState, Object obj) {
    }

    public static void notifyHistoryCleared(java.util.ArrayList<com.netease.nimlib.sdk.v2.message.V2NIMClearHistoryNotification> arrayList) {
    }


    public static void notifyMessageChanged(com.netease.nimlib.v2.message.impl.MessageImpl messageImpl, com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState v2NIMMessageSendingState, com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAttachmentUploadState v2NIMMessageAttachmentUploadState) {
    }

    public static void notifyMessageModified(java.util.List<com.netease.nimlib.session.IMMessageImpl> list) {
    }

    public static void notifyMessagesDeleted(Object obj) {
    }

    public static void notifyRecentContact(Object obj) {
    }

    public static void notifySuperTeamMemberUpdated(com.netease.nimlib.superteam.SuperTeamMemberInfo superTeamMemberInfo, java.lang.String text) {
    }

    public static void notifySuperTeamMembersRemoved(java.util.List<com.netease.nimlib.superteam.SuperTeamMemberInfo> list, java.lang.String text) {
    }

    public static void notifySuperTeamMembersUpdated(java.util.List<com.netease.nimlib.superteam.SuperTeamMemberInfo> list, java.lang.String text) {
    }

    public static void notifySuperTeamUpdated(com.netease.nimlib.superteam.SuperTeamEntity superTeamEntity, java.lang.String text) {
    }

    public static void notifySuperTeamsUpdated(java.util.List<com.netease.nimlib.superteam.SuperTeamEntity> list, java.lang.String text) {
    }

    public static void notifySyncResult(boolean enabled) {
    }

    public static void notifyTeamMemberUpdated(com.netease.nimlib.team.TeamMemberInfo teamMemberInfo) {
    }

    public static void notifyTeamMembersRemoved(java.util.List<com.netease.nimlib.team.TeamMemberInfo> list) {
    }

    public static void notifyTeamMembersUpdated(java.util.List<com.netease.nimlib.team.TeamMemberInfo> list) {
    }

    public static void notifyTeamUpdated(com.netease.nimlib.team.TeamEntity teamEntity) {
    }

    public static void notifyTeamsUpdated(java.util.List<com.netease.nimlib.team.TeamEntity> list) {
    }

    public static void onConnectEvent() {
    }

    public static void onConnecting() {
    }

    public static void onKickout(com.netease.nimlib.sdk.v2.auth.model.V2NIMKickedOfflineDetail kickoutInfo) {
    }

    public static void postEvent(com.netease.nimlib.v2.friend.application.FriendAddApplicationImpl friendAddApplicationImpl) {
    }

    public static void removeListener(com.netease.nimlib.sdk.v2.message.V2NIMMessageListener v2NIMMessageListener) {
    }

    public static void removeUserListener(com.netease.nimlib.sdk.v2.user.V2NIMUserListener v2NIMUserListener) {
    }

    public static void notifyFriendChanged(java.lang.Object obj) {
    }


    public static void onLoginFailed(com.netease.nimlib.v2.error.ErrorSyncResult errorSyncResult) {
    }

    public static void onConnectFailed(java.lang.Object obj) {
    }

    public static void onDisconnected(java.lang.Object obj) {
    }

    public static void dispatchEvents(java.util.List<com.netease.nimlib.sdk.event.model.Event> list) {
    }

    public static void notifyTeamMessageReceipts(java.util.List<com.netease.nimlib.sdk.msg.model.TeamMessageReceipt> list, boolean enabled) {
    }

    public static void dispatchFriendChanged(com.netease.nimlib.sdk.friend.model.FriendChangedNotify friendChangedNotify) {
    }

    public static void notifyBlackListChanged(com.netease.nimlib.sdk.friend.model.BlackListChangedNotify blackListChangedNotify) {
    }
}
