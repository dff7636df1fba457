// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.file.upload.UploadCallback (not served).
package com.netease.nimlib.net.file.upload;

public class UploadCallback {

    public void onCancel(java.lang.Object tag) {
    }

    public void onFailure(java.lang.Object tag, int code, com.netease.nim.highavailable.enums.HAvailableFCSErrorCode fcsErrorCode, java.lang.String msg) {
    }

    public void onProgress(java.lang.Object tag, long done, long total) {
    }

    public void onSuccess(java.lang.Object tag, java.lang.String url) {
    }
}
