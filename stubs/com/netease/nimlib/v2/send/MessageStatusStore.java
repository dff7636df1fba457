// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.send.MessageStatusStore (not served).
package com.netease.nimlib.v2.send;

public class MessageStatusStore {

    public static com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState getSendingState(java.lang.String text) {
        return null;
    }

    public static void updateSendingState(java.lang.String text, com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState v2NIMMessageSendingState) {
    }
}
