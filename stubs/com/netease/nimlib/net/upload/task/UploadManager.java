// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.upload.task.UploadManager (not served).
package com.netease.nimlib.net.upload.task;

public class UploadManager {

    private static final UploadManager INSTANCE = new UploadManager();

    public static UploadManager getInstance() {
        return INSTANCE;
    }

    public void upload(java.lang.String text, java.lang.Object obj, com.netease.nimlib.invocation.CallbackHandler callbackHandler, java.lang.String text3, boolean enabled, com.netease.nimlib.net.upload.task.UploadCallback<java.lang.Object> uploadCallback) {
    }
}
