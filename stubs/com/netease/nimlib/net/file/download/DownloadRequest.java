// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.file.download.DownloadRequest (not served).
package com.netease.nimlib.net.file.download;

public class DownloadRequest {

    public DownloadRequest(java.lang.String text, java.lang.String text1, com.netease.nimlib.net.file.download.DownloadCallback downloadCallback) {
    }

    private java.lang.String localPath;

    public java.lang.String getLocalPath() {
        return localPath;
    }

    private String url;

    public String getUrl() {
        return url;
    }
}
