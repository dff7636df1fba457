// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.send.MessageStatusStore (not served): the sending state
// of each message being sent, by client id, kept in memory.
package com.netease.nimlib.v2.send;

public class MessageStatusStore {

    private static final java.util.Map<java.lang.String, com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState> states = new java.util.concurrent.ConcurrentHashMap<>();

    public static com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState getSendingState(java.lang.String text) {
        return text == null ? null : states.get(text);
    }

    public static void updateSendingState(java.lang.String text, com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState v2NIMMessageSendingState) {
        if (text != null && v2NIMMessageSendingState != null) {
            states.put(text, v2NIMMessageSendingState);
        }
    }
}
