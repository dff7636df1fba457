/*
 * A download request that also carries an integer priority, which can be set through the
 * PrioritySetter interface; the value starts at 0 and is only stored here.
 */
package com.netease.nimlib.v2.download;

import com.netease.nimlib.net.transfer.download.DownloadRequest;
import com.netease.nimlib.net.transfer.download.RequestCallback;

public class PriorityDownloadRequest extends DownloadRequest implements PrioritySetter {
    private int priority;

    public PriorityDownloadRequest(String url, String path, RequestCallback callback) {
        super(url, path, callback);
    }

    public int getPriority() {
        return priority;
    }

    @Override
    public void setPriority(int priority) {
        this.priority = priority;
    }
}
