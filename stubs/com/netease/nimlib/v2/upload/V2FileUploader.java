// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.upload.V2FileUploader (not served).
package com.netease.nimlib.v2.upload;

public class V2FileUploader {

    public static class Task {
    }
}
