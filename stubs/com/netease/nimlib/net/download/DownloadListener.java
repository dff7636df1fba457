// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.download.DownloadListener (not served).
package com.netease.nimlib.net.download;

public class DownloadListener {

    public void onExpire(java.lang.String text, java.lang.String text1) {
    }

    public void onFail(java.lang.String text, java.lang.String text1) {
    }

    public void onFinish(java.lang.String text) {
    }

    public void onProgress(java.lang.String text, long value) {
    }

    public void onStart(java.lang.String text) {
    }

    public void onTotalSize(java.lang.String text, long value) {
    }
}
