// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.misc.model.LogDesensitizationConfig (not served).
package com.netease.nimlib.sdk.misc.model;

public class LogDesensitizationConfig {

    private boolean hideDownloadUrl;

    public boolean isHideDownloadUrl() {
        return hideDownloadUrl;
    }
}
