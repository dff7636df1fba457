// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAntispamConfig (not served).
package com.netease.nimlib.sdk.v2.message.config;

public class V2NIMMessageAntispamConfig {

    public static class V2NIMMessageAntispamConfigBuilder {
    
    public com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAntispamConfig build() {
        return null;
    }

    public void withAntispamBusinessId(java.lang.String text) {
    }

    public void withAntispamCheating(Object obj) {
    }

    public void withAntispamCustomMessage(java.lang.String text) {
    }

    public void withAntispamEnabled(boolean enabled) {
    }

    public void withAntispamExtension(Object obj) {
    }
}

    public static Object V2NIMMessageAntispamConfigBuilder;

    private java.lang.String antispamBusinessId;

    public java.lang.String getAntispamBusinessId() {
        return antispamBusinessId;
    }

    private long antispamCheating;

    public long getAntispamCheating() {
        return antispamCheating;
    }

    private java.lang.String antispamCustomMessage;

    public java.lang.String getAntispamCustomMessage() {
        return antispamCustomMessage;
    }

    private long antispamExtension;

    public long getAntispamExtension() {
        return antispamExtension;
    }

    private boolean antispamEnabled;

    public boolean isAntispamEnabled() {
        return antispamEnabled;
    }
}
