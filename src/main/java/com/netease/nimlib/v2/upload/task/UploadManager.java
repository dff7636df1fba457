/*
 * Starts uploads. upload validates the inputs, then packs them with the config's connection
 * timeout, socket timeout and chunk size into an UploadJob. It wraps the job and callback in an
 * UploadTask and queues that on a lazily created executor. The task is returned so the caller can
 * cancel it or ask whether it is still uploading.
 */
package com.netease.nimlib.v2.upload.task;

import android.content.Context;

import com.netease.nimlib.concurrent.executor.TaskExecutor;
import com.netease.nimlib.net.nos.upload.exception.UploadException;
import com.netease.nimlib.net.nos.upload.model.UploadCallback;
import com.netease.nimlib.net.nos.upload.model.UploadConfig;
import com.netease.nimlib.net.nos.upload.util.UploadChecker;
import com.netease.nimlib.v2.nos.lbs.UploadJob;
import com.netease.nimlib.v2.nos.lbs.UploadRequest;

import java.io.File;

/**
 * Nos上传管理类
 */
public class UploadManager {

    private TaskExecutor executor;

    public UploadTask upload(UploadRequest request, Context context, File file, Object context2,
            String bucket, String object, UploadConfig config,
            UploadCallback callback) throws UploadException {
        // The check can throw UploadException, in which case no job is built and nothing is
        // queued.
        UploadChecker.check(context, file, context2, config, callback);
        UploadJob job = new UploadJob(request, context, config.getConnectionTimeout(), config.getSoTimeout(), config.getChunkSize(),
                file, context2, bucket, object, config);
        //构建任务
        UploadTask task = new UploadTask(job, callback);
        //执行任务
        getExecutor().execute(task);
        return task;
    }

    /**
     * Creates the executor on the first call and keeps it in the field, so later uploads share the
     * same executor.
     */
    private TaskExecutor getExecutor() {
        if (executor == null) {
            executor = new TaskExecutor("V2NosUploadExecutor", TaskExecutor.DEFAULT_CONFIG, true);
        }
        return executor;
    }

}
