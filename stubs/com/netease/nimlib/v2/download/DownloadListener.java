// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.download.DownloadListener (not served).
package com.netease.nimlib.v2.download;

public class DownloadListener {

    public void onComplete(java.lang.String text) {
    }

    public void onExpired(java.lang.String text, java.lang.String text1) {
    }

    public void onFailed(java.lang.String text, java.lang.String text1) {
    }

    public void onProgress(java.lang.String text, long value) {
    }

    public void onStart(java.lang.String text) {
    }

    public void onTotalSize(java.lang.String text, long value) {
    }
}
