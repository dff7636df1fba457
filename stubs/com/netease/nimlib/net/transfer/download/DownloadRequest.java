// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.transfer.download.DownloadRequest (not served).
package com.netease.nimlib.net.transfer.download;

public abstract class DownloadRequest {

    public DownloadRequest(java.lang.String text, java.lang.String text1, com.netease.nimlib.net.transfer.download.RequestCallback requestCallback) {
    }
}
