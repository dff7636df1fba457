// Stand-in for the NetEase IM SDK file download (not served): one download (url, local path) and the
// callback that hears about it.
package com.netease.nimlib.net.file.download;

public class DownloadRequest {

    private final String url;
    private final String localPath;
    private final DownloadCallback callback;

    public DownloadRequest(String url, String localPath, DownloadCallback callback) {
        this.url = url;
        this.localPath = localPath;
        this.callback = callback;
    }

    public String getUrl() {
        return url;
    }

    public String getLocalPath() {
        return localPath;
    }

    public DownloadCallback getCallback() {
        return callback;
    }
}
