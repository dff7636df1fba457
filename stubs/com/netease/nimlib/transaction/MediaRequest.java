// Stand-in for the NetEase IM SDK class com.netease.nimlib.transaction.MediaRequest (not served).
package com.netease.nimlib.transaction;

public class MediaRequest {

    private com.netease.nimlib.sdk.v2.V2NIMErrorCode errorCode;

    public MediaRequest setErrorCode(com.netease.nimlib.sdk.v2.V2NIMErrorCode v2NIMErrorCode) {
        this.errorCode = v2NIMErrorCode;
        return this;
    }

    private com.netease.nimlib.v2.media.MediaResourceInfo result;

    public MediaRequest setResult(com.netease.nimlib.v2.media.MediaResourceInfo mediaResourceInfo) {
        this.result = mediaResourceInfo;
        return this;
    }

    public void notifyResult() {
    }
}
