// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.file.upload.UploadManager (not served).
package com.netease.nimlib.net.file.upload;

public class UploadManager {

    public static class UploadTask {
    }

    private static final UploadManager INSTANCE = new UploadManager();

    public static UploadManager getInstance() {
        return INSTANCE;
    }

    public void cancel(com.netease.nimlib.net.file.upload.UploadManager.UploadTask uploadTask) {
    }

    public com.netease.nimlib.net.file.upload.UploadManager.UploadTask upload(java.lang.String text, java.lang.Object obj, com.netease.nimlib.invocation.CallbackHandler<java.lang.String> callbackHandler, java.lang.String text3, boolean enabled, com.netease.nimlib.net.file.upload.UploadCallback uploadCallback) {
        return null;
    }
}
