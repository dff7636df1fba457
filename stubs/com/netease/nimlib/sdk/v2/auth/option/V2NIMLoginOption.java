// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption (not served): login options;
// an option left unset is null, and the login code then takes its default.
package com.netease.nimlib.sdk.v2.auth.option;

/**
 * Nothing assigns these fields, so each getter returns null in this stub, unlike the SDK class,
 * whose options callers can set.
 */
public class V2NIMLoginOption {

    private com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginAuthType authType;

    public com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginAuthType getAuthType() {
        return authType;
    }

    private Boolean forceMode;

    public Boolean getForceMode() {
        return forceMode;
    }

    private com.netease.nimlib.sdk.v2.auth.V2NIMLoginExtensionProvider loginExtensionProvider;

    public com.netease.nimlib.sdk.v2.auth.V2NIMLoginExtensionProvider getLoginExtensionProvider() {
        return loginExtensionProvider;
    }

    private Boolean offlineMode;

    public Boolean getOfflineMode() {
        return offlineMode;
    }

    private Integer retryCount;

    public Integer getRetryCount() {
        return retryCount;
    }

    private com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncLevel syncLevel;

    public com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncLevel getSyncLevel() {
        return syncLevel;
    }

    private Long timeout;

    public Long getTimeout() {
        return timeout;
    }

    private com.netease.nimlib.sdk.v2.auth.V2NIMTokenProvider tokenProvider;

    public com.netease.nimlib.sdk.v2.auth.V2NIMTokenProvider getTokenProvider() {
        return tokenProvider;
    }
}
