// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.upload.task.UploadCallback (not served).
package com.netease.nimlib.net.upload.task;

public class UploadCallback<T> {

    public void onError(java.lang.Object tag) {
    }

    public void onFailure(java.lang.Object tag, int code, com.netease.nim.highavailable.enums.HAvailableFCSErrorCode errorMsg, java.lang.String rawErrorMsg) {
    }

    public void onProgress(java.lang.Object tag, long uploaded, long total) {
    }

    public void onSuccess(java.lang.Object tag, java.lang.String url) {
    }
}
