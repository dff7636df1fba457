// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.MsgDBHelperB (not served).
package com.netease.nimlib.session;

public class MsgDBHelperB {

    public static int getLocalMessagesCount(com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchExParams v2NIMMessageSearchExParams, java.lang.String text, long value, long value3) {
        return 0;
    }

    /** "?" repeated value times, joined by commas, for an SQL IN list. */
    public static java.lang.String repeatPlaceholders(int value) {
        StringBuilder placeholders = new StringBuilder();
        for (int i = 0; i < value; i++) {
            placeholders.append(i == 0 ? "?" : ",?");
        }
        return placeholders.toString();
    }

    public static java.util.List<com.netease.nimlib.session.IMMessageImpl> searchLocalMessages(com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchExParams v2NIMMessageSearchExParams, long value, long value2, int value3, boolean enabled) {
        return null;
    }
}
