/*
 * Download task handed to the FCS plugin that also carries an integer id; setPriority stores that
 * id, and FcsNextManager files the task under it.
 */
package com.netease.nimlib.v2.fcs;

import com.netease.nimlib.biz.fcs.FcsTask;
import com.netease.nimlib.net.transfer.download.DownloadCallback;
import com.netease.nimlib.v2.download.PrioritySetter;

public class FcsDownloadTask extends FcsTask implements PrioritySetter {
    private int taskId;

    public FcsDownloadTask(String url, String md5OrObjectName, DownloadCallback callback) {
        super(url, md5OrObjectName, callback);
    }

    @Override
    public void setPriority(int taskId) {
        this.taskId = taskId;
    }

    public int getTaskId() {
        return this.taskId;
    }

}
