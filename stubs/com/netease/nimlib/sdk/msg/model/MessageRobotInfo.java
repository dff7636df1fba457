// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.model.MessageRobotInfo (not served).
package com.netease.nimlib.sdk.msg.model;

public class MessageRobotInfo {

    public MessageRobotInfo(long value, long value1, long value2, long value3) {
    }

    private Object account;

    public Object getAccount() {
        return account;
    }

    private Object customContent;

    public Object getCustomContent() {
        return customContent;
    }

    private Object function;

    public Object getFunction() {
        return function;
    }

    private Object topic;

    public Object getTopic() {
        return topic;
    }
}
