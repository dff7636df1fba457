// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.nos.lbs.UploadRequest (not served).
package com.netease.nimlib.v2.nos.lbs;

public class UploadRequest {
}
