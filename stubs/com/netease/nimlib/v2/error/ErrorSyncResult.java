// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.error.ErrorSyncResult (not served).
package com.netease.nimlib.v2.error;

public class ErrorSyncResult implements com.netease.nimlib.sdk.v2.V2NIMError {

    public ErrorSyncResult(int value) {
    }

    public ErrorSyncResult(int value, java.lang.String text) {
    }
}
