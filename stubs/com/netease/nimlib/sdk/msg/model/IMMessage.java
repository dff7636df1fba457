// Stand-in for the NetEase IM SDK (not served): one message of a conversation, as stored by the in-process NimServer
// for each account that holds it. The local extension belongs to that account's copy only.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.Map;

public class IMMessage implements Serializable {
    private final String uuid;
    private String fromAccount;
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final String content;
    // Attachments are app beans, so they stay out of the serialized form (the notification intent).
    private final transient MsgAttachment attachment;
    private final long time;
    private Map<String, Object> localExtension;
    private Map<String, Object> pushPayload;

    public IMMessage(String uuid, String fromAccount, String sessionId, SessionTypeEnum sessionType, String content,
                     MsgAttachment attachment, long time) {
        this.uuid = uuid;
        this.fromAccount = fromAccount;
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.content = content == null ? "" : content;
        this.attachment = attachment;
        this.time = time;
    }

    public String getUuid() {
        return uuid;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getContent() {
        return content;
    }

    public MsgAttachment getAttachment() {
        return attachment;
    }

    public long getTime() {
        return time;
    }

    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }

    public void setLocalExtension(Map<String, Object> localExtension) {
        this.localExtension = localExtension;
    }

    public Map<String, Object> getPushPayload() {
        return pushPayload;
    }

    public void setPushPayload(Map<String, Object> pushPayload) {
        this.pushPayload = pushPayload;
    }
}
