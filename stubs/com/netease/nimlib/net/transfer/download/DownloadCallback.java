// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.transfer.download.DownloadCallback (not served).
package com.netease.nimlib.net.transfer.download;

public class DownloadCallback {

    public void onFail(com.netease.nimlib.v2.fcs.FcsDownloadTask fcsDownloadTask, java.lang.String text) {
    }

    public void onGetLength(com.netease.nimlib.v2.fcs.FcsDownloadTask fcsDownloadTask, long value) {
    }

    public void onOK(com.netease.nimlib.v2.fcs.FcsDownloadTask fcsDownloadTask) {
    }

    public void onProgress(com.netease.nimlib.v2.fcs.FcsDownloadTask fcsDownloadTask, long value) {
    }

    public void onStart(com.netease.nimlib.v2.fcs.FcsDownloadTask fcsDownloadTask) {
    }
}
