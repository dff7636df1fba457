// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.fcs.DownloadManagerBase (not served).
package com.netease.nimlib.biz.fcs;

public abstract class DownloadManagerBase {

    public void cancelAllDownload(int clientId) {
    }

    public void cancelUpload(com.netease.nimlib.v2.fcs.FcsUploadTask task) {
    }

    public com.netease.nim.highavailable.FCSUploadCallback createUploadCallback(java.lang.String text, java.lang.String text1, java.lang.Object obj, com.netease.nimlib.net.transfer.upload.UploadCallback<java.lang.Object> uploadCallback) {
        return null;
    }

    public void downloadSource(com.netease.nimlib.v2.fcs.FcsDownloadTask task) {
    }

    public void downloadThumbnail(com.netease.nimlib.v2.fcs.FcsDownloadTask task, int width, int height) {
    }

    public void downloadVideoCover(com.netease.nimlib.v2.fcs.FcsDownloadTask task, int width, int height) {
    }

    public void fetchThumbnail(com.netease.nimlib.invocation.ResponseBuilder callback, java.lang.String nosKey, int width, int height) {
    }

    public void fetchVideoCover(com.netease.nimlib.invocation.ResponseBuilder callback, java.lang.String nosKey, int width, int height) {
    }

    public com.netease.nim.highavailable.enums.HAvailableFCSUploadPluginTag getPluginTag() {
        return null;
    }

    public void notifyRoomEvent(int eventType, java.lang.String roomId, java.lang.String payload) {
    }

    public void removeClient(int clientId, java.lang.String roomId) {
    }

    public com.netease.nimlib.v2.upload.task.UploadTask upload(java.lang.String filePath, java.lang.String mimeType, java.lang.String sceneKey, java.lang.String md5, java.lang.Object extensions, boolean forceUpload, com.netease.nimlib.net.transfer.upload.UploadCallback<java.lang.Object> callback) {
        return null;
    }
}
