// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.fcs.FcsUploadTask (not served): an upload handed to the
// FCS service, known by its task id; a cancelled task is not started.
package com.netease.nimlib.v2.fcs;

public class FcsUploadTask extends com.netease.nimlib.v2.upload.task.UploadTask {

    private final java.lang.Object manager;
    private final java.lang.Object context;
    private final com.netease.nimlib.net.transfer.upload.UploadCallback<java.lang.Object> callback;

    public FcsUploadTask(java.lang.Object manager, java.lang.Object obj, com.netease.nimlib.net.transfer.upload.UploadCallback<java.lang.Object> uploadCallback) {
        super(null, null);
        this.manager = manager;
        this.context = obj;
        this.callback = uploadCallback;
    }

    private long taskId;

    public long getTaskId() {
        return taskId;
    }

    private volatile boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public void cancel() {
        canceled = true;
        super.cancel();
    }

    private long resultCode;

    public void setResultCode(long value) {
        this.resultCode = value;
    }

    public long getResultCode() {
        return resultCode;
    }

    public void setTaskId(long value) {
        this.taskId = value;
    }
}
