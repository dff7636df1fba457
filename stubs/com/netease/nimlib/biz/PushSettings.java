// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.PushSettings (not served).
package com.netease.nimlib.biz;

public class PushSettings {

    private static com.netease.nimlib.biz.DndSettings dndSettings;

    public static com.netease.nimlib.biz.DndSettings getDndSettings() {
        return dndSettings;
    }

    private static int dndUpdateTime;

    public static int getDndUpdateTime() {
        return dndUpdateTime;
    }

    private static com.netease.nimlib.biz.NoDisturbConfigImpl noDisturbConfig;

    public static com.netease.nimlib.biz.NoDisturbConfigImpl getNoDisturbConfig() {
        return noDisturbConfig;
    }

    private static com.netease.nimlib.qchat.model.QChatPushConfigImpl qChatPushConfig;

    public static com.netease.nimlib.qchat.model.QChatPushConfigImpl getQChatPushConfig() {
        return qChatPushConfig;
    }

    private static long robotTimeTag;

    public static long getRobotTimeTag() {
        return robotTimeTag;
    }

    private static boolean mixPushEnabled;

    public static boolean isMixPushEnabled() {
        return mixPushEnabled;
    }

    private static boolean mobilePushOffWhenDesktopOnline;

    public static boolean isMobilePushOffWhenDesktopOnline() {
        return mobilePushOffWhenDesktopOnline;
    }

    private static boolean qChatPushEnabled;

    public static boolean isQChatPushEnabled() {
        return qChatPushEnabled;
    }

    public static void saveDndSettings(com.netease.nimlib.biz.DndSettings dndSettings) {
    }

    public static void saveDndTimeTag(long value) {
    }

    public static void saveFriendTimeTag(long value) {
    }

    public static void saveModifyMsgTimeTag(long value) {
    }

    public static void saveMyTeamMemberTimeTag(long value) {
    }

    public static void saveRobotTimeTag(long value) {
    }

    public static void saveSuperTeamModifyMsgTimeTag(long value) {
    }

    public static void saveBlackListTimeTag(java.lang.Object obj) {
    }

    public static void saveFriend(java.lang.Object obj) {
    }

    public static void saveTeamInfoTimeTag(java.lang.Object obj) {
    }

    public static void saveUserInfoTimeTag(java.lang.Object obj) {
    }
}
