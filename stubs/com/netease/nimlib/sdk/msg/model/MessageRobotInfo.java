// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.model.MessageRobotInfo (not served).
package com.netease.nimlib.sdk.msg.model;

public class MessageRobotInfo {

    public MessageRobotInfo(long value, long value1, long value2, long value3) {
    }

    private java.lang.String account;

    public java.lang.String getAccount() {
        return account;
    }

    private java.lang.String customContent;

    public java.lang.String getCustomContent() {
        return customContent;
    }

    private java.lang.String function;

    public java.lang.String getFunction() {
        return function;
    }

    private java.lang.String topic;

    public java.lang.String getTopic() {
        return topic;
    }
}
