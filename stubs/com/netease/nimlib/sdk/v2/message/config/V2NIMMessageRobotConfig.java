// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRobotConfig (not served).
package com.netease.nimlib.sdk.v2.message.config;

public class V2NIMMessageRobotConfig {

    public static class V2NIMMessageRobotConfigBuilder {
    
    public com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRobotConfig build() {
        return null;
    }

    public void withAccountId(java.lang.String text) {
    }

    public void withCustomContent(java.lang.String text) {
    }

    public void withFunction(java.lang.String text) {
    }

    public void withTopic(java.lang.String text) {
    }
}

    public static Object V2NIMMessageRobotConfigBuilder;

    private long accountId;

    public long getAccountId() {
        return accountId;
    }

    private long customContent;

    public long getCustomContent() {
        return customContent;
    }

    private long function;

    public long getFunction() {
        return function;
    }

    private long topic;

    public long getTopic() {
        return topic;
    }
}
