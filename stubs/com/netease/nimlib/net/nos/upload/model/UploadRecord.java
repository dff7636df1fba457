// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.nos.upload.model.UploadRecord (not served).
package com.netease.nimlib.net.nos.upload.model;

public class UploadRecord {

    public static com.netease.nimlib.net.nos.upload.model.UploadRecord deserialize(java.lang.String text) {
        return null;
    }

    public static java.lang.String serialize(com.netease.nimlib.net.nos.upload.model.UploadRecord uploadRecord) {
        return null;
    }
}
