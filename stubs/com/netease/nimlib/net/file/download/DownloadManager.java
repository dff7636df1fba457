// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.file.download.DownloadManager (not served).
package com.netease.nimlib.net.file.download;

public class DownloadManager {

    private static final DownloadManager INSTANCE = new DownloadManager();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public static boolean isShortUrl(java.lang.String text) {
        return false;
    }

    public void enqueue(com.netease.nimlib.net.file.download.DownloadRequest downloadRequest) {
    }
}
