// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.SessionManager (not served): one per process; keeps
// the client ids of the messages being sent and their uploads, and answers local message queries from the in-memory
// message store (MsgDBHelper). No query cursor of synced ranges is kept, so paging falls to the server; AI streams are
// not kept.
package com.netease.nimlib.session;

public class SessionManager {

    private static final com.netease.nimlib.session.SessionManager instance = new SessionManager();

    public static com.netease.nimlib.session.SessionManager getInstance() {
        return instance;
    }

    private final java.util.Set<java.lang.String> sendingMessages = java.util.concurrent.ConcurrentHashMap.newKeySet();

    public void removeSendingMessage(java.lang.String text) {
        if (text != null) {
            sendingMessages.remove(text);
        }
    }

    // the uploads of messages being sent, by message client id
    private final java.util.Map<java.lang.String, com.netease.nimlib.net.transfer.upload.UploadManager.UploadTask> uploadTasks = new java.util.concurrent.ConcurrentHashMap<>();

    public com.netease.nimlib.net.transfer.upload.UploadManager.UploadTask removeUploadTask(java.lang.String text) {
        return text == null ? null : uploadTasks.remove(text);
    }

    public void addSendingMessage(java.lang.Object obj) {
        if (obj != null) {
            sendingMessages.add(obj.toString());
        }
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
        return obj != null && uploadTasks.containsKey(obj.toString());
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

    /** The session's stored messages in the query's time range (no end: 0) and types, but the anchor; FORWARD newest first, at most the limit. */
    public java.util.ArrayList<com.netease.nimlib.sdk.msg.model.IMMessage> queryLocalMessages(com.netease.nimlib.session.query.MessageQueryParam messageQueryParam) {
        java.util.List<IMMessageImpl> found = new java.util.ArrayList<>();
        for (IMMessageImpl message : MsgDBHelper.queryMessages(messageQueryParam.getSessionId(), messageQueryParam.getSessionType())) {
            if (message.getTime() >= messageQueryParam.getBeginTime()
                    && (messageQueryParam.getEndTime() == 0 || message.getTime() <= messageQueryParam.getEndTime())
                    && !java.util.Objects.equals(message.getUuid(), messageQueryParam.getAnchorClientId())
                    && (messageQueryParam.getMsgTypes() == null || messageQueryParam.getMsgTypes().isEmpty() || messageQueryParam.getMsgTypes().contains(message.getMsgType()))) {
                found.add(message);
            }
        }
        boolean newestFirst = messageQueryParam.getDirection() != com.netease.nimlib.sdk.msg.model.GetMessageDirectionEnum.BACKWARD;
        found.sort((a, b) -> newestFirst ? Long.compare(b.getTime(), a.getTime()) : Long.compare(a.getTime(), b.getTime()));
        int limit = messageQueryParam.getLimit() > 0 ? Math.min(messageQueryParam.getLimit(), found.size()) : found.size();
        return new java.util.ArrayList<>(found.subList(0, limit));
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

    /** Answers with the session's latest stored message, or null. */
    public void getLastMessage(java.lang.String text, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionTypeEnum, java.util.function.Function<IMMessageImpl, Void> callback) {
        IMMessageImpl last = null;
        for (IMMessageImpl message : MsgDBHelper.queryMessages(text, sessionTypeEnum)) {
            if (last == null || message.getTime() >= last.getTime()) {
                last = message;
            }
        }
        callback.apply(last);
    }

    public com.netease.nimlib.session.query.MessageQueryCursor getSessionCursor(java.lang.String text, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum sessionTypeEnum) {
        return null;
    }
}
