// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.fcs.FcsTask (not served).
package com.netease.nimlib.biz.fcs;

public abstract class FcsTask {

    public FcsTask(java.lang.String text, java.lang.String text1, com.netease.nimlib.net.transfer.download.DownloadCallback downloadCallback) {
        this.filePath = text;
        this.url = text1;
        this.callback = downloadCallback;
    }

    public void cancel() {
    }

    private com.netease.nimlib.net.transfer.download.DownloadCallback callback;

    public com.netease.nimlib.net.transfer.download.DownloadCallback getCallback() {
        return callback;
    }

    private java.lang.String filePath;

    public java.lang.String getFilePath() {
        return filePath;
    }

    private long fileSize;

    public long getFileSize() {
        return fileSize;
    }

    private String id;

    public String getId() {
        return id;
    }

    private java.lang.Integer roomClientId;

    public java.lang.Integer getRoomClientId() {
        return roomClientId;
    }

    private java.lang.String url;

    public java.lang.String getUrl() {
        return url;
    }

    private boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }

    public void setFileSize(long value) {
        this.fileSize = value;
    }

    public void setRoomClientId(int value) {
        this.roomClientId = value;
    }

    private long taskId;

    public void setTaskId(long value) {
        this.taskId = value;
    }
}
