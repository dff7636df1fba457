/*
 * Runnable wrapper that gives an UploadJob its callback so the executor can run it; cancel and
 * isUploading are passed on to the job.
 */
package com.netease.nimlib.v2.upload.task;

import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.net.nos.upload.model.UploadCallback;
import com.netease.nimlib.v2.nos.lbs.UploadJob;

/**
 * 上传任务
 */
public class UploadTask implements Runnable {

    private UploadJob job;

    public UploadTask(UploadJob job, UploadCallback callback) {
        // A null job leaves the field unset, so cancel then does nothing and isUploading returns
        // false.
        if (job == null) {
            return;
        }
        this.job = job;
        job.setCallback(callback);
    }

    public void cancel() {
        Logger.info("V2UploadTask", "uploading is canceling");
        if (job != null) {
            job.cancel();
        }
    }

    public boolean isUploading() {
        if (job == null) {
            return false;
        }
        return job.isUploading();
    }

    @Override
    public void run() {
        job.execute();
    }
}
