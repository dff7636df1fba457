// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.nos.upload.model.UploadCallback (not served).
package com.netease.nimlib.net.nos.upload.model;

public class UploadCallback {
}
