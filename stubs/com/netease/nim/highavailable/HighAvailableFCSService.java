// Stand-in for the NetEase IM SDK class com.netease.nim.highavailable.HighAvailableFCSService (not served).
package com.netease.nim.highavailable;

/**
 * Calls here do no work: no transfer runs, no callback fires, and download and upload always
 * return 0, unlike the SDK, which runs them.
 */
public class HighAvailableFCSService {

    public long download(java.lang.String text, java.lang.String text1, int value, com.netease.nim.highavailable.enums.HAvailableFCSDownloadType hAvailableFCSDownloadType, int value4, int value5, com.netease.nim.highavailable.FCSDownloadCallback fCSDownloadCallback) {
        return 0;
    }

    private long nativePtr;

    public long getNativePtr() {
        return nativePtr;
    }

    public void setAppInfo(java.lang.String text, java.lang.String text1) {
    }

    private com.netease.nim.highavailable.enums.HAvailableDownloadAuthType authType;

    public void setAuthType(com.netease.nim.highavailable.enums.HAvailableDownloadAuthType hAvailableDownloadAuthType) {
        this.authType = hAvailableDownloadAuthType;
    }

    public void setUA(java.lang.String text, java.lang.String text1) {
    }

    public void stopDownload(long value) {
    }

    public void unInit() {
    }

    public HighAvailableFCSService(long value, java.lang.Object obj) {
    }

    public void getResourceInfo(Object obj, java.lang.Object obj1, int value, int value3, com.netease.nim.highavailable.FcsGetResourceInfoCallback fcsGetResourceInfoCallback) {
    }

    public void stopUpload(java.lang.Object obj) {
    }

    public long upload(java.lang.String text, java.lang.String text1, java.lang.String text2, int value, java.lang.String text4, boolean enabled, java.lang.Object obj) {
        return 0;
    }
}
