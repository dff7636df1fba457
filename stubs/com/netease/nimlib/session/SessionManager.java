// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.SessionManager (not served).
package com.netease.nimlib.session;

public class SessionManager {

    private static com.netease.nimlib.session.SessionManager instance;

    public static com.netease.nimlib.session.SessionManager getInstance() {
        return instance;
    }

    public void removeSendingMessage(java.lang.String text) {
    }

    public void removeUploadTask(java.lang.String text) {
    }

    public void addSendingMessage(java.lang.Object obj) {
    }

    public void cleanUpStreams() {
    }

    public void clearStreamStatus(java.lang.String text) {
    }

    public void flushPending() {
    }

    public com.netease.nimlib.session.query.MessageQueryCursor getQueryCursor(com.netease.nimlib.session.query.MessageQueryParam messageQueryParam) {
        return null;
    }

    public long getStreamStartTime(java.lang.Object obj) {
        return 0;
    }

    public boolean isUploading(java.lang.Object obj) {
        return false;
    }

    public void markRegenerated(java.lang.String text) {
    }

    public void markStopped(java.lang.String text) {
    }

    public void notifyStreamStopped(java.lang.String text) {
    }

    public void putUploadTask(java.lang.String text, com.netease.nimlib.net.transfer.upload.UploadManager.UploadTask uploadTask) {
    }

    public java.util.Collection<? extends com.netease.nimlib.sdk.msg.model.IMMessage> queryLocalMessages(com.netease.nimlib.session.query.MessageQueryParam messageQueryParam) {
        return null;
    }

    public java.util.Collection<? extends com.netease.nimlib.sdk.msg.model.IMMessage> queryLocalMessagesByCursor(com.netease.nimlib.session.query.MessageQueryParam messageQueryParam, com.netease.nimlib.session.query.MessageQueryCursor messageQueryCursor) {
        return null;
    }

    public void queryRemoteMessages(com.netease.nimlib.session.query.MessageQueryParam messageQueryParam, com.netease.nimlib.invocation.CallbackHandler callbackHandler, boolean enabled) {
    }

    public void removeStreamCache(java.lang.String text) {
    }

    public void removeStreamChunks(java.lang.Object obj) {
    }

    public void removeStreamPlaceholder(java.lang.Object obj) {
    }

    public void removeStreamStartTime(java.lang.Object obj) {
    }

    public void removeStreamTimer(java.lang.Object obj) {
    }

    private long syncTime;

    public void setSyncTime(long value) {
        this.syncTime = value;
    }

    public boolean shouldFetchLastMessage(com.netease.nimlib.session.query.MessageQueryParam messageQueryParam) {
        return false;
    }

    public void clearSession(java.lang.String text, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionTypeEnum) {
    }

    public void getLastMessage(java.lang.String text, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionTypeEnum, com.netease.nimlib.v2.ResultCallback<IMMessageImpl> obj) {
    }

    public com.netease.nimlib.session.query.MessageQueryCursor getSessionCursor(java.lang.String text, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionTypeEnum) {
        return null;
    }
}
