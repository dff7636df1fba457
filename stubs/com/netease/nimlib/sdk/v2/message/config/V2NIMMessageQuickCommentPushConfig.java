// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.message.config.V2NIMMessageQuickCommentPushConfig (not served).
package com.netease.nimlib.sdk.v2.message.config;

public class V2NIMMessageQuickCommentPushConfig {

    private boolean needBadge;

    public boolean getNeedBadge() {
        return needBadge;
    }

    private java.lang.String pushContent;

    public java.lang.String getPushContent() {
        return pushContent;
    }

    private boolean pushEnabled;

    public boolean getPushEnabled() {
        return pushEnabled;
    }

    private java.util.Map<java.lang.String,java.lang.Object> pushPayload;

    public java.util.Map<java.lang.String,java.lang.Object> getPushPayload() {
        return pushPayload;
    }

    private java.lang.String pushTitle;

    public java.lang.String getPushTitle() {
        return pushTitle;
    }
}
