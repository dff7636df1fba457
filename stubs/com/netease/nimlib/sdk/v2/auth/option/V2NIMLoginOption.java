// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption (not served).
package com.netease.nimlib.sdk.v2.auth.option;

public class V2NIMLoginOption {

    private com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginAuthType authType;

    public com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginAuthType getAuthType() {
        return authType;
    }

    private boolean forceMode;

    public boolean getForceMode() {
        return forceMode;
    }

    private Object loginExtensionProvider;

    public Object getLoginExtensionProvider() {
        return loginExtensionProvider;
    }

    private boolean offlineMode;

    public boolean getOfflineMode() {
        return offlineMode;
    }

    private int retryCount;

    public int getRetryCount() {
        return retryCount;
    }

    private com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncLevel syncLevel;

    public com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncLevel getSyncLevel() {
        return syncLevel;
    }

    private long timeout;

    public long getTimeout() {
        return timeout;
    }

    private Object tokenProvider;

    public Object getTokenProvider() {
        return tokenProvider;
    }
}
