// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.fcs.FcsPlugin (not served).
package com.netease.nimlib.biz.fcs;

public class FcsPlugin {

    public void cancelDownload(com.netease.nimlib.v2.fcs.FcsDownloadTask fcsDownloadTask) {
    }

    public void cancelUpload(com.netease.nimlib.v2.fcs.FcsUploadTask fcsUploadTask) {
    }

    public java.lang.String getDownloadUrl(java.lang.String text, boolean enabled, java.lang.String text2, com.netease.nim.highavailable.enums.HAvailableFCSDownloadType hAvailableFCSDownloadType, int value, int value5) {
        return null;
    }

    public void initRoom(Object obj, java.lang.String text, boolean enabled, int value) {
    }

    public void notifyRoomEvent(java.lang.String text, boolean enabled, int value, java.lang.String text3) {
    }

    public void releaseRoom(java.lang.String text, boolean enabled) {
    }

    public void startDownload(java.lang.String text, boolean enabled, com.netease.nim.highavailable.enums.HAvailableFCSDownloadType hAvailableFCSDownloadType, int value, int value4, com.netease.nimlib.biz.fcs.FcsTask fcsTask) {
    }

    public void upload(java.lang.String text, boolean enabled, java.lang.String text2, java.lang.String text3, java.lang.String text4, int value, java.lang.String text6, boolean enabled7, com.netease.nim.highavailable.FCSUploadCallback fCSUploadCallback, com.netease.nimlib.v2.fcs.FcsUploadTask fcsUploadTask) {
    }
}
