// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.message.config.V2NIMMessagePushConfig (not served).
package com.netease.nimlib.sdk.v2.message.config;

public class V2NIMMessagePushConfig {

    public static class V2NIMMessagePushConfigBuilder {
    
    public com.netease.nimlib.sdk.v2.message.config.V2NIMMessagePushConfig build() {
        return null;
    }

    public void withContent(Object obj) {
    }

    public void withForcePush(Object obj) {
    }

    public void withForcePushAccountIds(java.util.List<java.lang.String> list) {
    }

    public void withForcePushContent(java.lang.String text) {
    }

    public void withPayload(Object obj) {
    }

    public void withPushEnabled(Object obj) {
    }

    public void withPushNickEnabled(boolean enabled) {
    }
}

    public static Object V2NIMMessagePushConfigBuilder;

    private java.util.List<java.lang.String> forcePushAccountIds;

    public java.util.List<java.lang.String> getForcePushAccountIds() {
        return forcePushAccountIds;
    }

    private java.lang.String forcePushContent;

    public java.lang.String getForcePushContent() {
        return forcePushContent;
    }

    private java.lang.String pushContent;

    public java.lang.String getPushContent() {
        return pushContent;
    }

    private java.lang.String pushPayload;

    public java.lang.String getPushPayload() {
        return pushPayload;
    }

    private boolean forcePush;

    public boolean isForcePush() {
        return forcePush;
    }

    private boolean pushEnabled;

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    private boolean pushNickEnabled;

    public boolean isPushNickEnabled() {
        return pushNickEnabled;
    }
}
