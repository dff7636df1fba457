// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.constant.NIMMessageAIStatus (not served).
package com.netease.nimlib.sdk.msg.constant;

public class NIMMessageAIStatus {

    private int value;

    public int getValue() {
        return value;
    }

    public static com.netease.nimlib.sdk.msg.constant.NIMMessageAIStatus typeOfValue(int value) {
        return null;
    }
}
