// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.ai.config.NIMProxyAICallAntispamConfig (not served).
package com.netease.nimlib.sdk.ai.config;

public class NIMProxyAICallAntispamConfig {

    private java.lang.Object antispamBusinessId;

    public java.lang.Object getAntispamBusinessId() {
        return antispamBusinessId;
    }

    private boolean antispamEnabled;

    public boolean isAntispamEnabled() {
        return antispamEnabled;
    }
}
