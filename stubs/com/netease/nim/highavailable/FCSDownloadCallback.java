// Stand-in for the NetEase IM SDK class com.netease.nim.highavailable.FCSDownloadCallback (not served).
package com.netease.nim.highavailable;

public class FCSDownloadCallback {

    public void onDownloadProgress(long downloadSize, long fileSize) {
    }

    public void onDownloadResult(com.netease.nim.highavailable.enums.HAvailableFCSErrorCode resultCode, int httpCode, java.lang.String filePath, java.util.HashMap<java.lang.String,java.lang.String> headers) {
    }

    public void onDownloadSpeed(long speed) {
    }
}
