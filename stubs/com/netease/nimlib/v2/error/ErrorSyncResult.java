// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.error.ErrorSyncResult (not served): an error with a code
// and a description.
package com.netease.nimlib.v2.error;

public class ErrorSyncResult implements com.netease.nimlib.sdk.v2.V2NIMError {

    private final int code;
    private final java.lang.String desc;

    public ErrorSyncResult(int value) {
        this(value, null);
    }

    public ErrorSyncResult(int value, java.lang.String text) {
        this.code = value;
        this.desc = text;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public java.lang.String getDesc() {
        return desc;
    }

    @Override
    public java.util.Map<java.lang.String, java.lang.Object> getDetail() {
        return java.util.Collections.emptyMap();
    }
}
