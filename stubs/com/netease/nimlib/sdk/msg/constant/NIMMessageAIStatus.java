// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.constant.NIMMessageAIStatus (not served): a message's AI status, kept as its value.
package com.netease.nimlib.sdk.msg.constant;

public class NIMMessageAIStatus {

    private int value;

    public int getValue() {
        return value;
    }

    public static com.netease.nimlib.sdk.msg.constant.NIMMessageAIStatus typeOfValue(int value) {
        NIMMessageAIStatus status = new NIMMessageAIStatus();
        status.value = value;
        return status;
    }
}
