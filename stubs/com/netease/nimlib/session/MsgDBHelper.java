// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.MsgDBHelper (not served).
package com.netease.nimlib.session;

public class MsgDBHelper {

    public static boolean hasDeleteTag(java.lang.String text) {
        return false;
    }

    public static java.util.Set<java.lang.String> hasDeleteTagByIds(java.util.List<java.lang.String> list) {
        return null;
    }

    public static void insertOrUpdateMessage(com.netease.nimlib.session.IMMessageImpl iMMessageImpl, boolean enabled) {
    }

    public static void markHasSendTeamMsgAck(java.util.ArrayList<java.lang.String> arrayList) {
    }

    public static com.netease.nimlib.session.IMMessageImpl queryMessageByUuid(java.lang.String text) {
        return null;
    }

    public static long queryMessageIdByUuid(java.lang.String text) {
        return 0;
    }

    public static void updateMessageLocalExt(com.netease.nimlib.v2.message.impl.MessageImpl messageImpl) {
    }

    public static java.lang.String queryServerIdByUuid(java.lang.Object obj) {
        return null;
    }

    public static void clearMessage(java.lang.String text, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionTypeEnum, boolean enabled) {
    }

    public static void deleteRecentContact(java.lang.String text, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionTypeEnum) {
    }

    public static com.netease.nimlib.session.RecentContact2 queryRecentContact(java.lang.String text, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionTypeEnum) {
        return null;
    }

    public static java.util.List<com.netease.nimlib.session.IMMessageImpl> queryReplyMsgList(java.lang.Object obj, java.lang.String text, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionTypeEnum) {
        return null;
    }

    public static void clearSystemMessages(java.util.List<com.netease.nimlib.sdk.msg.constant.SystemMessageType> list) {
    }

    public static void deleteSystemMessage(com.netease.nimlib.sdk.msg.constant.SystemMessageType systemMessageType, java.lang.String text, java.lang.String text2, long value) {
    }

    /** A system message between two accounts (a friend request): the other account is also its target. */
    public static void deleteSystemMessage(com.netease.nimlib.sdk.msg.constant.SystemMessageType systemMessageType, java.lang.String fromAccount, long time) {
        deleteSystemMessage(systemMessageType, fromAccount, fromAccount, time);
    }

    public static void markSystemMessageRead(java.lang.String text, com.netease.nimlib.sdk.msg.constant.SystemMessageType systemMessageType, java.lang.String text2) {
    }

    public static java.util.ArrayList<com.netease.nimlib.sdk.msg.model.SystemMessage> querySystemMessage(java.util.List<com.netease.nimlib.sdk.msg.constant.SystemMessageType> list, java.util.List<com.netease.nimlib.sdk.msg.constant.SystemMessageStatus> list1, long value, int value3) {
        return new java.util.ArrayList<>();
    }

    private static java.util.List<com.netease.nimlib.sdk.msg.constant.SystemMessageType> allSystemMessageRead;

    public static void setAllSystemMessageRead(java.util.List<com.netease.nimlib.sdk.msg.constant.SystemMessageType> list) {
        allSystemMessageRead = list;
    }

    public static int querySystemMessagesDistinctCount(Object obj, com.netease.nimlib.sdk.msg.constant.SystemMessageStatus systemMessageStatus, boolean enabled) {
        return 0;
    }

    public static void updateSystemMessageStatus(java.lang.String text, com.netease.nimlib.sdk.msg.constant.SystemMessageType systemMessageType, java.lang.String text2, com.netease.nimlib.sdk.msg.constant.SystemMessageStatus systemMessageStatus, com.netease.nimlib.sdk.msg.constant.SystemMessageStatus systemMessageStatus4) {
    }

    public static void setSystemMessageStatus(java.lang.Object obj, java.lang.String text, com.netease.nimlib.sdk.msg.constant.SystemMessageStatus systemMessageStatus, boolean enabled) {
    }

    public static void setSystemMessageStatusBatchWithTransaction(java.util.List<java.lang.String> list, java.lang.Object obj, com.netease.nimlib.sdk.msg.constant.SystemMessageStatus systemMessageStatus, boolean enabled) {
    }

    public static void updateAttachStatus(java.lang.String text, java.lang.Object obj) {
    }

    public static com.netease.nimlib.session.IMMessageImpl queryLatestSessionUpdateMessage(java.lang.String text, int value) {
        return null;
    }
}
