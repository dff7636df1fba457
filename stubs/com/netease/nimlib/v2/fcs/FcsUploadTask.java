// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.fcs.FcsUploadTask (not served).
package com.netease.nimlib.v2.fcs;

public class FcsUploadTask extends com.netease.nimlib.v2.upload.task.UploadTask {

    public FcsUploadTask(com.netease.nimlib.v2.fcs.FcsNextManager fcsNextManager, java.lang.Object obj, com.netease.nimlib.net.transfer.upload.UploadCallback<java.lang.Object> uploadCallback) {
    }

    private long taskId;

    public long getTaskId() {
        return taskId;
    }

    private boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }

    private long resultCode;

    public void setResultCode(long value) {
        this.resultCode = value;
    }

    public void setTaskId(long value) {
        this.taskId = value;
    }
}
