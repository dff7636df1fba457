// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.transfer.upload.UploadManager (not served): the NOS upload host is not
// reached; a local file is "uploaded" where it lies: the caller hears its full progress and then success with the
// file's URI as the URL, or failure (code 404) for a file that is not there.
package com.netease.nimlib.net.transfer.upload;

public class UploadManager {

    public static class UploadTask {

        private volatile boolean canceled;

        public boolean isCanceled() {
            return canceled;
        }
    }

    private static final UploadManager INSTANCE = new UploadManager();

    public static UploadManager getInstance() {
        return INSTANCE;
    }

    public void cancel(com.netease.nimlib.net.transfer.upload.UploadManager.UploadTask uploadTask) {
        if (uploadTask != null) {
            uploadTask.canceled = true;
        }
    }

    public UploadTask upload(java.lang.String filePath, java.lang.String md5, java.lang.Object tag, java.lang.String sceneName, boolean force, com.netease.nimlib.net.transfer.upload.UploadCallback<?> callback) {
        UploadTask task = new UploadTask();
        java.io.File file = filePath == null ? null : new java.io.File(filePath);
        if (callback != null) {
            if (file == null || !file.isFile()) {
                callback.onFailure(tag, 404, null, "file not found: " + filePath);
            } else {
                callback.onProgress(tag, file.length(), file.length());
                callback.onSuccess(tag, file.toURI().toString());
            }
        }
        return task;
    }

    public com.netease.nimlib.net.transfer.upload.UploadManager.UploadTask upload(com.netease.nimlib.v2.attachment.impl.FileAttachment fileAttachment, java.lang.Object obj, com.netease.nimlib.net.transfer.upload.UploadCallback<java.lang.Object> uploadCallback) {
        return null;
    }
}
