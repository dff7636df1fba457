// Stand-in for the NetEase IM SDK (not served): how a V2 message is pushed to offline devices.
package com.netease.nimlib.sdk.v2.message.config;

public class V2NIMMessagePushConfig implements java.io.Serializable {

    private boolean pushEnabled = true;

    private boolean pushNickEnabled = true;

    private String pushContent;

    private String pushPayload;

    private boolean forcePush = false;

    private String forcePushContent;

    private java.util.List<String> forcePushAccountIds;

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public boolean isPushNickEnabled() {
        return pushNickEnabled;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getPushPayload() {
        return pushPayload;
    }

    public boolean isForcePush() {
        return forcePush;
    }

    public String getForcePushContent() {
        return forcePushContent;
    }

    public java.util.List<String> getForcePushAccountIds() {
        return forcePushAccountIds;
    }

    public static class V2NIMMessagePushConfigBuilder {

        private final V2NIMMessagePushConfig target = new V2NIMMessagePushConfig();

        public static V2NIMMessagePushConfigBuilder builder() {
            return new V2NIMMessagePushConfigBuilder();
        }

        public V2NIMMessagePushConfigBuilder withPushEnabled(boolean pushEnabled) {
            target.pushEnabled = pushEnabled;
            return this;
        }

        public V2NIMMessagePushConfigBuilder withPushNickEnabled(boolean pushNickEnabled) {
            target.pushNickEnabled = pushNickEnabled;
            return this;
        }

        public V2NIMMessagePushConfigBuilder withContent(String pushContent) {
            target.pushContent = pushContent;
            return this;
        }

        public V2NIMMessagePushConfigBuilder withPayload(String pushPayload) {
            target.pushPayload = pushPayload;
            return this;
        }

        public V2NIMMessagePushConfigBuilder withForcePush(boolean forcePush) {
            target.forcePush = forcePush;
            return this;
        }

        public V2NIMMessagePushConfigBuilder withForcePushContent(String forcePushContent) {
            target.forcePushContent = forcePushContent;
            return this;
        }

        public V2NIMMessagePushConfigBuilder withForcePushAccountIds(java.util.List<String> forcePushAccountIds) {
            target.forcePushAccountIds = forcePushAccountIds;
            return this;
        }

        public V2NIMMessagePushConfig build() {
            return target;
        }
    }
}
