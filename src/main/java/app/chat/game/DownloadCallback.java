/*
 * Listens to an AudioDownloader download started by ChatRoomBridge. On success only, it passes an
 * empty string to the caller's callback, skipping a null one; start, progress and error events are
 * ignored.
 */
package app.chat.game;

import android.net.Uri;

import audio.DownloadListener;

import callback.Callback2;

/**
 * 音频文件下载异步回调任务
 * */
class DownloadCallback implements DownloadListener {
    final ChatRoomBridge bridge;
    final Callback2 callback;

    DownloadCallback(ChatRoomBridge bridge, Callback2 callback) {
        this.bridge = bridge;
        this.callback = callback;
    }

    @Override
    public void onDownloadStart(Uri uri) {

    }

    @Override
    public void onDownloadProgress(Uri uri) {

    }

    @Override
    public void onDownloadSuccess(Uri uri) {
        if (callback != null) {
            callback.onCallBack("");
        }
    }

    @Override
    public void onError() {

    }
}
