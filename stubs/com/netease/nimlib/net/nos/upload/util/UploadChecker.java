// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.nos.upload.util.UploadChecker (not served).
package com.netease.nimlib.net.nos.upload.util;

public class UploadChecker {

    public static void check(android.content.Context context, java.io.File file, java.lang.Object obj, com.netease.nimlib.net.nos.upload.model.UploadConfig uploadConfig, com.netease.nimlib.net.nos.upload.model.UploadCallback uploadCallback) {
    }
}
