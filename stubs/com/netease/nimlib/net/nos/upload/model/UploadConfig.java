// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.nos.upload.model.UploadConfig (not served).
package com.netease.nimlib.net.nos.upload.model;

public class UploadConfig {

    private Object chunkSize;

    public Object getChunkSize() {
        return chunkSize;
    }

    private Object connectionTimeout;

    public Object getConnectionTimeout() {
        return connectionTimeout;
    }

    private Object soTimeout;

    public Object getSoTimeout() {
        return soTimeout;
    }
}
