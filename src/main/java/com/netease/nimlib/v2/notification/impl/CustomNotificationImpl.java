/*
 * Mutable custom notification, filled field by field through setters and read back through the
 * interface getters. Besides sender, receiver, conversation type, timestamp and content, it
 * carries four optional config objects for notification, push, anti-spam and routing. The only
 * logic is in toString, which either prints the content as-is or passes it through
 * EncryptUtil.encodeBase64, depending on LogConfig.isDebugMode().
 */
package com.netease.nimlib.v2.notification.impl;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.notification.V2NIMCustomNotification;
import com.netease.nimlib.sdk.v2.notification.config.V2NIMNotificationAntispamConfig;
import com.netease.nimlib.sdk.v2.notification.config.V2NIMNotificationConfig;
import com.netease.nimlib.sdk.v2.notification.config.V2NIMNotificationPushConfig;
import com.netease.nimlib.sdk.v2.notification.config.V2NIMNotificationRouteConfig;
import com.netease.nimlib.util.EncryptUtil;

public class CustomNotificationImpl implements V2NIMCustomNotification {

    /**
     * These are plain fields with no synchronization and no defaults beyond Java's own. Strings
     * and config objects start as null and timestamp starts at 0 until a setter runs.
     */
    private String senderId;

    private String receiverId;

    private V2NIMConversationType conversationType;

    private long timestamp;

    private String content;

    private V2NIMNotificationConfig notificationConfig;

    private V2NIMNotificationPushConfig pushConfig;

    private V2NIMNotificationAntispamConfig antispamConfig;

    private V2NIMNotificationRouteConfig routeConfig;

    /**
     * Creates an empty instance. The setters may be called in any order, and any setter left
     * uncalled makes its getter return null, or 0 for getTimestamp.
     */
    public CustomNotificationImpl() {
    }

    /**
     * Each setter overwrites its field without checks. A null argument is accepted, and the
     * matching getter then returns null.
     */
    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public V2NIMNotificationAntispamConfig getAntispamConfig() {
        return antispamConfig;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public V2NIMConversationType getConversationType() {
        return conversationType;
    }

    @Override
    public V2NIMNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    @Override
    public V2NIMNotificationPushConfig getPushConfig() {
        return pushConfig;
    }

    @Override
    public String getReceiverId() {
        return receiverId;
    }

    @Override
    public V2NIMNotificationRouteConfig getRouteConfig() {
        return routeConfig;
    }

    @Override
    public String getSenderId() {
        return senderId;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * The two branches differ only in how content is printed: raw when debug mode is on, and as
     * EncryptUtil.encodeBase64(content) otherwise. Every other field, including each config object
     * through its own toString, appears the same in both.
     */
    @Override
    public String toString() {
        if (LogConfig.isDebugMode()) {
            return "V2NIMCustomNotification{" +
                    "senderId='" + senderId + '\'' +
                    ", receiverId='" + receiverId + '\'' +
                    ", conversationType=" + conversationType +
                    ", timestamp=" + timestamp +
                    ", content='" + content + '\'' +
                    ", notificationConfig=" + notificationConfig +
                    ", pushConfig=" + pushConfig +
                    ", antispamConfig=" + antispamConfig +
                    ", routeConfig=" + routeConfig +
                    '}';
        } else {
            // Debug mode is read on every call, so switching it changes the later output of the
            // same instance.
            return "V2NIMCustomNotification{" +
                    "senderId='" + senderId + '\'' +
                    ", receiverId='" + receiverId + '\'' +
                    ", conversationType=" + conversationType +
                    ", timestamp=" + timestamp +
                    ", content='" + EncryptUtil.encodeBase64(content) + '\'' +
                    ", notificationConfig=" + notificationConfig +
                    ", pushConfig=" + pushConfig +
                    ", antispamConfig=" + antispamConfig +
                    ", routeConfig=" + routeConfig +
                    '}';
        }
    }

    public void setConversationType(V2NIMConversationType conversationType) {
        this.conversationType = conversationType;
    }

    /**
     * The timestamp is stored unchanged, with no unit or range enforced; it reads 0 until this
     * setter is called.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setNotificationConfig(V2NIMNotificationConfig notificationConfig) {
        this.notificationConfig = notificationConfig;
    }

    public void setPushConfig(V2NIMNotificationPushConfig pushConfig) {
        this.pushConfig = pushConfig;
    }

    public void setAntispamConfig(V2NIMNotificationAntispamConfig antispamConfig) {
        this.antispamConfig = antispamConfig;
    }

    public void setRouteConfig(V2NIMNotificationRouteConfig routeConfig) {
        this.routeConfig = routeConfig;
    }
}
