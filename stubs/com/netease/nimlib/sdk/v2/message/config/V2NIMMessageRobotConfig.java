// Stand-in for the NetEase IM SDK (not served): the robot a V2 message addresses.
package com.netease.nimlib.sdk.v2.message.config;

public class V2NIMMessageRobotConfig implements java.io.Serializable {

    private String accountId;

    private String topic;

    private String function;

    private String customContent;

    public String getAccountId() {
        return accountId;
    }

    public String getTopic() {
        return topic;
    }

    public String getFunction() {
        return function;
    }

    public String getCustomContent() {
        return customContent;
    }

    public static class V2NIMMessageRobotConfigBuilder {

        private final V2NIMMessageRobotConfig target = new V2NIMMessageRobotConfig();

        public static V2NIMMessageRobotConfigBuilder builder() {
            return new V2NIMMessageRobotConfigBuilder();
        }

        public V2NIMMessageRobotConfigBuilder withAccountId(String accountId) {
            target.accountId = accountId;
            return this;
        }

        public V2NIMMessageRobotConfigBuilder withTopic(String topic) {
            target.topic = topic;
            return this;
        }

        public V2NIMMessageRobotConfigBuilder withFunction(String function) {
            target.function = function;
            return this;
        }

        public V2NIMMessageRobotConfigBuilder withCustomContent(String customContent) {
            target.customContent = customContent;
            return this;
        }

        public V2NIMMessageRobotConfig build() {
            return target;
        }
    }
}
