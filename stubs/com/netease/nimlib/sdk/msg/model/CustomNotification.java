// Stand-in for the NetEase IM SDK (not served): a notification the backend pushes to one account through NimServer.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * Session id and content are set once by the two-argument constructor and have no setters here,
 * whereas the SDK class is built empty and filled through setSessionId and setContent.
 */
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

    // Sending details, for notifications built by the SDK itself.
    private SessionTypeEnum sessionType = SessionTypeEnum.P2P;
    private String fromAccount;
    private long time;
    private CustomNotificationConfig config;
    private boolean sendToOnlineUserOnly = true;
    private String apnsText;
    private java.util.Map<String, Object> pushPayload;
    private String env;

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public void setSessionType(SessionTypeEnum sessionType) {
        this.sessionType = sessionType;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public CustomNotificationConfig getConfig() {
        return config;
    }

    public void setConfig(CustomNotificationConfig config) {
        this.config = config;
    }

    public boolean isSendToOnlineUserOnly() {
        return sendToOnlineUserOnly;
    }

    public void setSendToOnlineUserOnly(boolean sendToOnlineUserOnly) {
        this.sendToOnlineUserOnly = sendToOnlineUserOnly;
    }

    public String getApnsText() {
        return apnsText;
    }

    public void setApnsText(String apnsText) {
        this.apnsText = apnsText;
    }

    public java.util.Map<String, Object> getPushPayload() {
        return pushPayload;
    }

    public void setPushPayload(java.util.Map<String, Object> pushPayload) {
        this.pushPayload = pushPayload;
    }

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }
}
