// Stand-in for the NetEase IM SDK (not served): a notification the backend pushes to one account through NimServer.
package com.netease.nimlib.sdk.msg.model;

public class CustomNotification {
    private final String sessionId;
    private final String content;

    public CustomNotification(String sessionId, String content) {
        this.sessionId = sessionId;
        this.content = content;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getContent() {
        return content;
    }
}
