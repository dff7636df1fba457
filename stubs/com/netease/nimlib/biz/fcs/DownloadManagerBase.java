// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.fcs.DownloadManagerBase (not served).
package com.netease.nimlib.biz.fcs;

public abstract class DownloadManagerBase {

    public void cancelAllDownload(int clientId) {
    }

    public void cancelUpload(com.netease.nimlib.v2.fcs.FcsUploadTask task) {
    }

    /** Hands the FCS service's upload result to the caller's callback: the URL on success, the error otherwise. */
    public com.netease.nim.highavailable.FCSUploadCallback createUploadCallback(java.lang.String md5, java.lang.String sceneKey, java.lang.Object extensions, com.netease.nimlib.net.transfer.upload.UploadCallback<java.lang.Object> uploadCallback) {
        return new com.netease.nim.highavailable.FCSUploadCallback() {
            @Override
            public void onUploadResult(com.netease.nim.highavailable.enums.HAvailableFCSErrorCode code, int value, java.lang.String text) {
                if (uploadCallback == null) {
                    return;
                }
                if (code == com.netease.nim.highavailable.enums.HAvailableFCSErrorCode.kOK) {
                    uploadCallback.onSuccess(extensions, text);
                } else {
                    uploadCallback.onFailure(extensions, value, code, text);
                }
            }
        };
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
