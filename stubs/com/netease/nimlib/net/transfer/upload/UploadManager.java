// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.transfer.upload.UploadManager (not served).
package com.netease.nimlib.net.transfer.upload;

public class UploadManager {

    public static class UploadTask {
    }

    private static final UploadManager INSTANCE = new UploadManager();

    public static UploadManager getInstance() {
        return INSTANCE;
    }

    public void cancel(com.netease.nimlib.net.transfer.upload.UploadManager.UploadTask uploadTask) {
    }

    public com.netease.nimlib.net.transfer.upload.UploadManager.UploadTask upload(com.netease.nimlib.v2.attachment.impl.FileAttachment fileAttachment, java.lang.Object obj, com.netease.nimlib.net.transfer.upload.UploadCallback<java.lang.Object> uploadCallback) {
        return null;
    }
}
