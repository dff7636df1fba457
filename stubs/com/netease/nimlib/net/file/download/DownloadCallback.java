// Stand-in for the NetEase IM SDK file download (not served): what a download reports (start, length,
// progress, done, failed, cancelled, link expired), and the helpers that reply its outcome to the
// call that asked for it.
package com.netease.nimlib.net.file.download;

import com.netease.nimlib.invocation.CallbackHandler;

public abstract class DownloadCallback {

    public abstract void onStart(DownloadRequest request);

    public abstract void onGetLength(DownloadRequest request, long total);

    public abstract void onProgress(DownloadRequest request, long done);

    public abstract void onOK(DownloadRequest request);

    public abstract void onFail(DownloadRequest request, String errorMessage);

    public abstract void onCancel(DownloadRequest request);

    public abstract void onExpire(DownloadRequest request, String reason);

    protected void handleDownloadSuccess(CallbackHandler transaction, String localPath) {
        transaction.setCode(200).setResult(localPath).reply();
    }

    protected void handleDownloadFailure(CallbackHandler transaction, int code, String message) {
        transaction.setError(code, message).reply();
    }
}
