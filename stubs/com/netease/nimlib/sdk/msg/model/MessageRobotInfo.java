// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.model.MessageRobotInfo (not served): the robot fields of a message.
package com.netease.nimlib.sdk.msg.model;

public class MessageRobotInfo {

    public MessageRobotInfo(java.lang.String function, java.lang.String topic, java.lang.String customContent, java.lang.String account) {
        this.function = function;
        this.topic = topic;
        this.customContent = customContent;
        this.account = account;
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
