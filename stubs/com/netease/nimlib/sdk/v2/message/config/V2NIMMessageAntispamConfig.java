// Stand-in for the NetEase IM SDK (not served): the content-check settings of a V2 message.
package com.netease.nimlib.sdk.v2.message.config;

public class V2NIMMessageAntispamConfig implements java.io.Serializable {

    private boolean antispamEnabled = true;

    private String antispamBusinessId;

    private String antispamCustomMessage;

    private String antispamCheating;

    private String antispamExtension;

    public boolean isAntispamEnabled() {
        return antispamEnabled;
    }

    public String getAntispamBusinessId() {
        return antispamBusinessId;
    }

    public String getAntispamCustomMessage() {
        return antispamCustomMessage;
    }

    public String getAntispamCheating() {
        return antispamCheating;
    }

    public String getAntispamExtension() {
        return antispamExtension;
    }

    public static class V2NIMMessageAntispamConfigBuilder {

        private final V2NIMMessageAntispamConfig target = new V2NIMMessageAntispamConfig();

        public static V2NIMMessageAntispamConfigBuilder builder() {
            return new V2NIMMessageAntispamConfigBuilder();
        }

        public V2NIMMessageAntispamConfigBuilder withAntispamEnabled(boolean antispamEnabled) {
            target.antispamEnabled = antispamEnabled;
            return this;
        }

        public V2NIMMessageAntispamConfigBuilder withAntispamBusinessId(String antispamBusinessId) {
            target.antispamBusinessId = antispamBusinessId;
            return this;
        }

        public V2NIMMessageAntispamConfigBuilder withAntispamCustomMessage(String antispamCustomMessage) {
            target.antispamCustomMessage = antispamCustomMessage;
            return this;
        }

        public V2NIMMessageAntispamConfigBuilder withAntispamCheating(String antispamCheating) {
            target.antispamCheating = antispamCheating;
            return this;
        }

        public V2NIMMessageAntispamConfigBuilder withAntispamExtension(String antispamExtension) {
            target.antispamExtension = antispamExtension;
            return this;
        }

        public V2NIMMessageAntispamConfig build() {
            return target;
        }
    }
}
