// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.nos.upload.exception.UploadException (not served).
package com.netease.nimlib.net.nos.upload.exception;

public class UploadException extends Exception {
}
