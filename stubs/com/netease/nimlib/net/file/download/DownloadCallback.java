// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.file.download.DownloadCallback (not served).
package com.netease.nimlib.net.file.download;

public class DownloadCallback {

    public void onCancel(com.netease.nimlib.net.file.download.DownloadRequest request) {
    }

    public void onExpire(com.netease.nimlib.net.file.download.DownloadRequest request, java.lang.String reason) {
    }

    public void onFail(com.netease.nimlib.net.file.download.DownloadRequest request, java.lang.String errorMessage) {
    }

    public void onGetLength(com.netease.nimlib.net.file.download.DownloadRequest request, long total) {
    }

    public void onOK(com.netease.nimlib.net.file.download.DownloadRequest downloadRequest) {
    }

    public void onProgress(com.netease.nimlib.net.file.download.DownloadRequest request, long done) {
    }

    public void onStart(com.netease.nimlib.net.file.download.DownloadRequest request) {
    }
}
