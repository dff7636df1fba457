// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.message.QuickCommentOperations (not served).
package com.netease.nimlib.v2.message;

public class QuickCommentOperations {

    public static void addQuickComment(java.lang.Object obj, com.netease.nimlib.sdk.v2.message.V2NIMMessage v2NIMMessage, long value, java.lang.String text, com.netease.nimlib.sdk.v2.message.config.V2NIMMessageQuickCommentPushConfig v2NIMMessageQuickCommentPushConfig) {
    }

    public static void getQuickCommentList(java.lang.Object obj, java.util.List<com.netease.nimlib.sdk.v2.message.V2NIMMessage> list) {
    }

    public static void removeQuickComment(java.lang.Object obj, com.netease.nimlib.sdk.v2.message.V2NIMMessageRefer v2NIMMessageRefer, long value, java.lang.String text) {
    }
}
