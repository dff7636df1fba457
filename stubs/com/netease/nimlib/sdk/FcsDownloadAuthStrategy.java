// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.FcsDownloadAuthStrategy (not served).
package com.netease.nimlib.sdk;

public class FcsDownloadAuthStrategy {

    private android.util.Pair<java.lang.String,java.lang.String> authRefer;

    public android.util.Pair<java.lang.String,java.lang.String> getAuthRefer() {
        return authRefer;
    }

    public java.lang.Object getCustomAuthToken(java.lang.String text) {
        return null;
    }

    private com.netease.nim.highavailable.enums.HAvailableDownloadAuthType downloadAuthType;

    public com.netease.nim.highavailable.enums.HAvailableDownloadAuthType getDownloadAuthType() {
        return downloadAuthType;
    }
}
