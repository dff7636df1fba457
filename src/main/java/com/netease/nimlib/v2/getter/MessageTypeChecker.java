/*
 * Reports whether a message type is text or tips, and treats a null type as neither.
 */
package com.netease.nimlib.v2.getter;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;

public class MessageTypeChecker {

    public static boolean isTextOrTips(V2NIMMessageType type) {
        if (type == null) {
            return false;
        }
        if (type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT ||
                type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_TIPS) {
            return true;
        }
        return false;
    }
}
