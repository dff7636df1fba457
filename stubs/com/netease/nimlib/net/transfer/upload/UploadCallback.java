// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.transfer.upload.UploadCallback (not served): what an upload tells
// its caller; onCancel and onCanceled, onFailure and onFailed are the same calls under two names.
package com.netease.nimlib.net.transfer.upload;

public class UploadCallback<T> {

    public void onCanceled(java.lang.Object tag) {
        onCancel(tag);
    }

    public void onCancel(java.lang.Object tag) {
    }

    public void onError(java.lang.Object tag) {
    }

    public void onFailure(java.lang.Object tag, int code, com.netease.nim.highavailable.enums.HAvailableFCSErrorCode errorCode, java.lang.String rid) {
    }

    public void onProgress(java.lang.Object tag, long p, long t) {
    }

    public void onSuccess(java.lang.Object tag, java.lang.String url) {
    }

    public void onFailed(java.lang.Object obj, int value, com.netease.nim.highavailable.enums.HAvailableFCSErrorCode hAvailableFCSErrorCode, java.lang.String text) {
        onFailure(obj, value, hAvailableFCSErrorCode, text);
    }
}
