// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.SessionManager (not served): one per process.
package com.netease.nimlib.session;

public class SessionManager {

    private static final com.netease.nimlib.session.SessionManager instance = new SessionManager();

    public static com.netease.nimlib.session.SessionManager getInstance() {
        return instance;
    }

    public void removeSendingMessage(java.lang.String text) {
    }

    // the uploads of messages being sent, by message client id
    private final java.util.Map<java.lang.String, com.netease.nimlib.net.transfer.upload.UploadManager.UploadTask> uploadTasks = new java.util.concurrent.ConcurrentHashMap<>();

    public com.netease.nimlib.net.transfer.upload.UploadManager.UploadTask removeUploadTask(java.lang.String text) {
        return text == null ? null : uploadTasks.remove(text);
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
        if (text != null && uploadTask != null) {
            uploadTasks.put(text, uploadTask);
        }
    }

    /** Messages of the V1 local store; none is kept in-process here. */
    public java.util.ArrayList<com.netease.nimlib.sdk.msg.model.IMMessage> queryLocalMessages(com.netease.nimlib.session.query.MessageQueryParam messageQueryParam) {
        return new java.util.ArrayList<>();
    }

    public java.util.ArrayList<com.netease.nimlib.sdk.msg.model.IMMessage> queryLocalMessagesByCursor(com.netease.nimlib.session.query.MessageQueryParam messageQueryParam, com.netease.nimlib.session.query.MessageQueryCursor messageQueryCursor) {
        return new java.util.ArrayList<>();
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

    /** Answers with the session's last local message: none is kept in-process, so null. */
    public void getLastMessage(java.lang.String text, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionTypeEnum, java.util.function.Function<IMMessageImpl, Void> callback) {
        callback.apply(null);
    }

    public com.netease.nimlib.session.query.MessageQueryCursor getSessionCursor(java.lang.String text, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionTypeEnum) {
        return null;
    }
}
