// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.message.AntispamTypeChecker (not served).
package com.netease.nimlib.v2.message;

public class AntispamTypeChecker {

    public static boolean isAntispamSupported(com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType v2NIMMessageType) {
        return false;
    }
}
