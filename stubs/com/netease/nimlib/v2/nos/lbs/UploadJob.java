// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.nos.lbs.UploadJob (not served).
package com.netease.nimlib.v2.nos.lbs;

public class UploadJob {

    public void cancel() {
    }

    public void execute() {
    }

    private boolean uploading;

    public boolean isUploading() {
        return uploading;
    }

    private com.netease.nimlib.net.nos.upload.model.UploadCallback callback;

    public void setCallback(com.netease.nimlib.net.nos.upload.model.UploadCallback uploadCallback) {
        this.callback = uploadCallback;
    }

    public UploadJob(com.netease.nimlib.v2.nos.lbs.UploadRequest uploadRequest, android.content.Context context, java.lang.Object obj, java.lang.Object obj3, java.lang.Object obj4, java.io.File file, java.lang.Object obj6, java.lang.String text, java.lang.String text8, com.netease.nimlib.net.nos.upload.model.UploadConfig uploadConfig) {
    }
}
