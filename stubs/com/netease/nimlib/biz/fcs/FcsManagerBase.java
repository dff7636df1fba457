// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.fcs.FcsManagerBase (not served).
package com.netease.nimlib.biz.fcs;

public abstract class FcsManagerBase {

    public void cancelAllDownload(int roomClientId) {
    }

    public void cancelUpload(com.netease.nimlib.v2.fcs.FcsUploadTask uploadTask) {
    }

    public static Object createUploadCallback(java.lang.String text, java.lang.String text1, java.lang.Object obj, com.netease.nimlib.net.transfer.upload.UploadCallback<java.lang.Object> uploadCallback) {
        return null;
    }

    public void downloadSource(com.netease.nimlib.v2.fcs.FcsDownloadTask downloadTask) {
    }

    public void downloadWithThumbSize(com.netease.nimlib.v2.fcs.FcsDownloadTask downloadTask, int width, int height) {
    }

    public void getImageThumbUrl(com.netease.nimlib.transaction.MediaRequest transaction, java.lang.String sourceUrl, int thumbnailSizeWidth, int thumbnailSizeHeight) {
    }

    public com.netease.nim.highavailable.enums.HAvailableFCSUploadPluginTag getUploadPluginTag() {
        return null;
    }

    public void getVideoCoverUrl(com.netease.nimlib.transaction.MediaRequest request, java.lang.String url, int width, int height) {
    }

    public void removeRoomClientId(int roomClientId, java.lang.String s) {
    }

    public void restartDownload(com.netease.nimlib.v2.fcs.FcsDownloadTask downloadTask, int width, int height) {
    }

    public void setAppInfo(int roomClientId, java.lang.String appKey, java.lang.String appSecret) {
    }

    public com.netease.nimlib.v2.upload.task.UploadTask upload(java.lang.String filePath, java.lang.String mimeType, java.lang.String scene, java.lang.String md5, java.lang.Object context, boolean filterStatistics, com.netease.nimlib.net.transfer.upload.UploadCallback<java.lang.Object> callback) {
        return null;
    }
}
