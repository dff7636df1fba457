// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.getter.AntispamTypeChecker (not served).
package com.netease.nimlib.v2.getter;

public class AntispamTypeChecker {

    public static boolean isSupported(com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType v2NIMMessageType) {
        return false;
    }
}
