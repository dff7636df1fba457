/*
 * Carries the changes for editing an existing message: a new subtype, text, attachment, server
 * extension, optional antispam, push and route configuration, and client-side antispam settings.
 * Unlike the send and search parameters it is mutable, with a public setter for every field, and
 * the builder's build() simply calls each setter in turn. isValid checks that the subtype is not
 * negative and that at least one content field is set. The three config getters never return null
 * and fall back to a config made by that type's builder with no options set.
 */
package com.netease.nimlib.sdk.v2.message.params;

import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAntispamConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessagePushConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRouteConfig;

public class V2NIMModifyMessageParams {

    private V2NIMMessageAntispamConfig antispamConfig;
    private V2NIMMessageAttachment attachment;
    private V2NIMMessagePushConfig pushConfig;
    private V2NIMMessageRouteConfig routeConfig;
    private String serverExtension;
    private Integer subType;
    private String text;
    /**
     * These are the starting values for objects made with new. build() overwrites both, so a
     * builder that never calls withClientAntispamReplace leaves the replace text null rather than
     * this default.
     */
    private boolean clientAntispamEnabled = false;
    private String clientAntispamReplace = "";

    public V2NIMMessageAntispamConfig getAntispamConfig() {
        // When the field is null, each call runs the builder again instead of storing the result,
        // so changes made to a returned default are not kept in this object.
        return antispamConfig != null ? antispamConfig : V2NIMMessageAntispamConfig.V2NIMMessageAntispamConfigBuilder.builder().build();
    }

    public V2NIMMessageAttachment getAttachment() {
        return attachment;
    }

    public String getClientAntispamReplace() {
        return clientAntispamReplace;
    }

    public V2NIMMessagePushConfig getPushConfig() {
        return pushConfig != null ? pushConfig : V2NIMMessagePushConfig.V2NIMMessagePushConfigBuilder.builder().build();
    }

    public V2NIMMessageRouteConfig getRouteConfig() {
        return routeConfig != null ? routeConfig : V2NIMMessageRouteConfig.V2NIMMessageRouteConfigBuilder.builder().build();
    }

    public String getServerExtension() {
        return serverExtension;
    }

    public Integer getSubType() {
        return subType;
    }

    public String getText() {
        return text;
    }

    public boolean isClientAntispamEnabled() {
        return clientAntispamEnabled;
    }

    /**
     * 判断消息选项参数是否合法
     */
    public boolean isValid() {
        // Worked cases: subType -1 with text set gives false; subType 0 alone gives true; only
        // pushConfig or routeConfig set gives false, because configs and client antispam settings
        // do not count as a change to the message.
        if (subType != null && subType < 0) {
            return false;
        }
        if (subType != null) {
            return true;
        }
        if (text != null) {
            return true;
        }
        if (attachment != null) {
            return true;
        }
        return serverExtension != null;
    }

    public void setAntispamConfig(V2NIMMessageAntispamConfig antispamConfig) {
        this.antispamConfig = antispamConfig;
    }

    public void setAttachment(V2NIMMessageAttachment attachment) {
        this.attachment = attachment;
    }

    public void setClientAntispamEnabled(boolean clientAntispamEnabled) {
        this.clientAntispamEnabled = clientAntispamEnabled;
    }

    public void setClientAntispamReplace(String clientAntispamReplace) {
        this.clientAntispamReplace = clientAntispamReplace;
    }

    public void setPushConfig(V2NIMMessagePushConfig pushConfig) {
        this.pushConfig = pushConfig;
    }

    public void setRouteConfig(V2NIMMessageRouteConfig routeConfig) {
        this.routeConfig = routeConfig;
    }

    public void setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
    }

    public void setSubType(Integer subType) {
        this.subType = subType;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Collects the same fields as the outer class; each with* call overwrites one field and
     * returns this for chaining.
     */
    public static final class V2NIMModifyMessageParamsBuilder {
        private V2NIMMessageAntispamConfig antispamConfig;
        private V2NIMMessageAttachment attachment;
        private boolean clientAntispamEnabled;
        private String clientAntispamReplace;
        private V2NIMMessagePushConfig pushConfig;
        private V2NIMMessageRouteConfig routeConfig;
        private String serverExtension;
        private Integer subType;
        private String text;

        private V2NIMModifyMessageParamsBuilder() {
        }

        public static V2NIMModifyMessageParamsBuilder builder() {
            return new V2NIMModifyMessageParamsBuilder();
        }

        /**
         * Creates the object with the implicit public constructor and copies every builder field
         * through its setter, including nulls, so unset builder fields replace the outer class's
         * starting values.
         */
        public V2NIMModifyMessageParams build() {
            V2NIMModifyMessageParams v2NIMModifyMessageParams = new V2NIMModifyMessageParams();
            v2NIMModifyMessageParams.setSubType(subType);
            v2NIMModifyMessageParams.setText(text);
            v2NIMModifyMessageParams.setAttachment(attachment);
            v2NIMModifyMessageParams.setServerExtension(serverExtension);
            v2NIMModifyMessageParams.setAntispamConfig(antispamConfig);
            v2NIMModifyMessageParams.setRouteConfig(routeConfig);
            v2NIMModifyMessageParams.setPushConfig(pushConfig);
            v2NIMModifyMessageParams.setClientAntispamEnabled(clientAntispamEnabled);
            v2NIMModifyMessageParams.setClientAntispamReplace(clientAntispamReplace);
            return v2NIMModifyMessageParams;
        }

        public V2NIMModifyMessageParamsBuilder withAntispamConfig(V2NIMMessageAntispamConfig antispamConfig) {
            this.antispamConfig = antispamConfig;
            return this;
        }

        public V2NIMModifyMessageParamsBuilder withAttachment(V2NIMMessageAttachment attachment) {
            this.attachment = attachment;
            return this;
        }

        public V2NIMModifyMessageParamsBuilder withClientAntispamEnabled(boolean clientAntispamEnabled) {
            this.clientAntispamEnabled = clientAntispamEnabled;
            return this;
        }

        public V2NIMModifyMessageParamsBuilder withClientAntispamReplace(String clientAntispamReplace) {
            this.clientAntispamReplace = clientAntispamReplace;
            return this;
        }

        public V2NIMModifyMessageParamsBuilder withPushConfig(V2NIMMessagePushConfig pushConfig) {
            this.pushConfig = pushConfig;
            return this;
        }

        public V2NIMModifyMessageParamsBuilder withRouteConfig(V2NIMMessageRouteConfig routeConfig) {
            this.routeConfig = routeConfig;
            return this;
        }

        public V2NIMModifyMessageParamsBuilder withServerExtension(String serverExtension) {
            this.serverExtension = serverExtension;
            return this;
        }

        /**
         * Takes a primitive int, which is boxed when stored, so this builder cannot set the
         * subtype back to null once it has been called; a negative value still makes isValid
         * return false.
         */
        public V2NIMModifyMessageParamsBuilder withSubType(int subType) {
            this.subType = subType;
            return this;
        }

        public V2NIMModifyMessageParamsBuilder withText(String text) {
            this.text = text;
            return this;
        }
    }
}
