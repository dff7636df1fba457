/*
 * Pairs a task id with the upload parameters it was created for; both fields are final and set
 * once by the public constructor.
 */
package com.netease.nimlib.sdk.v2.storage;

/**
 * 上传文件任务
 */
public class V2NIMUploadFileTask {
    private final String taskId;
    private final V2NIMUploadFileParams uploadParams;

    /**
     * Leaves both fields null, and being private it is callable only from inside this class.
     */
    private V2NIMUploadFileTask() {
        this.taskId = null;
        this.uploadParams = null;
    }

    public V2NIMUploadFileTask(String taskId, V2NIMUploadFileParams uploadParams) {
        this.taskId = taskId;
        this.uploadParams = uploadParams;
    }

    /**
     * 获取taskId
     *
     * @return taskId
     */
    public String getTaskId() {
        return taskId;
    }

    /**
     * 获取上传文件参数
     *
     * @return 上传文件参数
     */
    public V2NIMUploadFileParams getUploadParams() {
        return uploadParams;
    }
}
