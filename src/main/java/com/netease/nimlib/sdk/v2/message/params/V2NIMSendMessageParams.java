/*
 * Bundles the optional configuration objects that go with a sent message (message, route, push,
 * antispam, robot, AI and target settings) together with a client-side antispam switch and its
 * replacement text. Instances are immutable and come only from the nested builder. builder()
 * starts with every config null and the antispam fields at the class constants, each with* call
 * overwrites one field, and build() passes all nine values to the private constructor at once.
 * Getters return exactly what was stored, so unset configs come back as null rather than as
 * defaults.
 */
package com.netease.nimlib.sdk.v2.message.params;

import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAntispamConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessagePushConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRobotConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRouteConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageTargetConfig;

public class V2NIMSendMessageParams {

    /**
     * Shared by the no-argument constructor and the builder's field initializers, so a params
     * object built with no setters called matches one made by the default constructor.
     */
    private static final boolean DEFAULT_CLIENT_ANTISPAM_ENABLED = false;
    private static final String DEFAULT_CLIENT_ANTISPAM_REPLACE = "";

    /**
     * Returns null unless withAIConfig was called; the AI config type sits in this package, so it
     * needs no import.
     */
    public V2NIMMessageAIConfigParams getAIConfig() {
        return aiConfig;
    }

    /**
     * No fallback here: a missing antispam config comes back as null, unlike
     * V2NIMModifyMessageParams, whose getter builds a default.
     */
    public V2NIMMessageAntispamConfig getAntispamConfig() {
        return antispamConfig;
    }

    public String getClientAntispamReplace() {
        return clientAntispamReplace;
    }

    public V2NIMMessageConfig getMessageConfig() {
        return messageConfig;
    }

    public V2NIMMessagePushConfig getPushConfig() {
        return pushConfig;
    }

    public V2NIMMessageRobotConfig getRobotConfig() {
        return robotConfig;
    }

    public V2NIMMessageRouteConfig getRouteConfig() {
        return routeConfig;
    }

    public V2NIMMessageTargetConfig getTargetConfig() {
        return targetConfig;
    }

    public boolean isClientAntispamEnabled() {
        return clientAntispamEnabled;
    }

    /**
     * 生成易读的toString
     */

    @Override
    public String toString() {
        // Covers the message, route, push, antispam and robot configs and the two client antispam
        // fields; aiConfig and targetConfig are not printed.
        return "V2NIMSendMessageParams{" +
                "messageConfig=" + messageConfig +
                ", routeConfig=" + routeConfig +
                ", pushConfig=" + pushConfig +
                ", antispamConfig=" + antispamConfig +
                ", robotConfig=" + robotConfig +
                ", clientAntispamEnabled=" + clientAntispamEnabled +
                ", clientAntispamReplace='" + clientAntispamReplace + '\'' +
                '}';
    }

    /**
     * Every config field may be null. The fields are final, but each one points to the object the
     * caller passed to the builder, so later changes to that object show up here.
     */
    private final V2NIMMessageConfig messageConfig;
    private final V2NIMMessageRouteConfig routeConfig;
    private final V2NIMMessagePushConfig pushConfig;
    private final V2NIMMessageAntispamConfig antispamConfig;
    private final V2NIMMessageRobotConfig robotConfig;
    private final V2NIMMessageAIConfigParams aiConfig;
    private final V2NIMMessageTargetConfig targetConfig;
    private final boolean clientAntispamEnabled;
    private final String clientAntispamReplace;

    /**
     * Lists the defaults in full: seven null configs, client antispam off, and the constant
     * replacement text.
     */
    private V2NIMSendMessageParams() {
        this(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                DEFAULT_CLIENT_ANTISPAM_ENABLED,
                DEFAULT_CLIENT_ANTISPAM_REPLACE
        );
    }

    private V2NIMSendMessageParams(
            V2NIMMessageConfig messageConfig,
            V2NIMMessageRouteConfig routeConfig,
            V2NIMMessagePushConfig pushConfig,
            V2NIMMessageAntispamConfig antispamConfig,
            V2NIMMessageRobotConfig robotConfig,
            V2NIMMessageAIConfigParams aiConfig,
            V2NIMMessageTargetConfig targetConfig,
            boolean clientAntispamEnabled,
            String clientAntispamReplace
    ) {
        this.messageConfig = messageConfig;
        this.routeConfig = routeConfig;
        this.pushConfig = pushConfig;
        this.antispamConfig = antispamConfig;
        this.robotConfig = robotConfig;
        this.aiConfig = aiConfig;
        this.targetConfig = targetConfig;
        this.clientAntispamEnabled = clientAntispamEnabled;
        this.clientAntispamReplace = clientAntispamReplace;
    }

    /**
     * Each with* setter overwrites its field and returns this, so a later call for the same field
     * wins. build() can be called repeatedly and each call copies the current values into a new
     * object.
     */
    public static final class V2NIMSendMessageParamsBuilder {
        private V2NIMMessageConfig messageConfig;
        private V2NIMMessageRouteConfig routeConfig;
        private V2NIMMessagePushConfig pushConfig;
        private V2NIMMessageAntispamConfig antispamConfig;
        private V2NIMMessageRobotConfig robotConfig;
        private V2NIMMessageAIConfigParams aiConfig;
        private V2NIMMessageTargetConfig targetConfig;
        private boolean clientAntispamEnabled = DEFAULT_CLIENT_ANTISPAM_ENABLED;
        private String clientAntispamReplace = DEFAULT_CLIENT_ANTISPAM_REPLACE;

        private V2NIMSendMessageParamsBuilder() {
        }

        public static V2NIMSendMessageParamsBuilder builder() {
            return new V2NIMSendMessageParamsBuilder();
        }

        public V2NIMSendMessageParams build() {
            return new V2NIMSendMessageParams(
                    messageConfig,
                    routeConfig,
                    pushConfig,
                    antispamConfig,
                    robotConfig,
                    aiConfig,
                    targetConfig,
                    clientAntispamEnabled,
                    clientAntispamReplace
            );
        }

        public V2NIMSendMessageParamsBuilder withAIConfig(V2NIMMessageAIConfigParams aiConfig) {
            this.aiConfig = aiConfig;
            return this;
        }

        public V2NIMSendMessageParamsBuilder withAntispamConfig(V2NIMMessageAntispamConfig antispamConfig) {
            this.antispamConfig = antispamConfig;
            return this;
        }

        /**
         * The switch and the replacement text are set separately, and nothing here requires
         * replacement text when the switch is on.
         */
        public V2NIMSendMessageParamsBuilder withClientAntispamEnabled(boolean clientAntispamEnabled) {
            this.clientAntispamEnabled = clientAntispamEnabled;
            return this;
        }

        public V2NIMSendMessageParamsBuilder withClientAntispamReplace(String clientAntispamReplace) {
            this.clientAntispamReplace = clientAntispamReplace;
            return this;
        }

        public V2NIMSendMessageParamsBuilder withMessageConfig(V2NIMMessageConfig messageConfig) {
            this.messageConfig = messageConfig;
            return this;
        }

        public V2NIMSendMessageParamsBuilder withPushConfig(V2NIMMessagePushConfig pushConfig) {
            this.pushConfig = pushConfig;
            return this;
        }

        public V2NIMSendMessageParamsBuilder withRobotConfig(V2NIMMessageRobotConfig robotConfig) {
            this.robotConfig = robotConfig;
            return this;
        }

        public V2NIMSendMessageParamsBuilder withRouteConfig(V2NIMMessageRouteConfig routeConfig) {
            this.routeConfig = routeConfig;
            return this;
        }

        public V2NIMSendMessageParamsBuilder withTargetConfig(V2NIMMessageTargetConfig targetConfig) {
            this.targetConfig = targetConfig;
            return this;
        }
    }
}
