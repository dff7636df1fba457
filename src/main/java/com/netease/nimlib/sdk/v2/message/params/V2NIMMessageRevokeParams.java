/*
 * Gathers the optional values sent with a message recall: postscript, server extension, push
 * content, push payload and environment. The static builder method returns an empty builder,
 * chained with* calls fill any subset, and build copies them into an immutable instance whose
 * constructors are private. Any value left unset is null.
 */
package com.netease.nimlib.sdk.v2.message.params;

/**
 * 撤回消息参数
 */
public class V2NIMMessageRevokeParams {
    private final String env;
    private final String postscript;
    private final String pushContent;
    private final String pushPayload;
    private final String serverExtension;

    /**
     * 获取消息撤回要应用的环境。
     *
     * @return 消息撤回要应用的环境
     */
    public String getEnv() {
        return env;
    }

    public String getPostscript() {
        return postscript;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getPushPayload() {
        return pushPayload;
    }

    public String getServerExtension() {
        return serverExtension;
    }

    /**
     * All five values null, the same as what an untouched builder produces.
     */
    private V2NIMMessageRevokeParams() {
        this(null, null, null, null, null);
    }

    /**
     * Parameter order is postscript, serverExtension, pushContent, pushPayload, env, which differs
     * from the field declaration order, so any positional call must follow this order.
     */
    private V2NIMMessageRevokeParams(String postscript, String serverExtension, String pushContent, String pushPayload, String env) {
        this.postscript = postscript;
        this.serverExtension = serverExtension;
        this.pushContent = pushContent;
        this.pushPayload = pushPayload;
        this.env = env;
    }

    /**
     * V2NIMMessageRevokeParams的Builder
     */
    public final static class V2NIMMessageRevokeParamsBuilder {
        private String env;
        /**
         * Stored as extension here but handed to the serverExtension parameter by build, so
         * getServerExtension returns what withExtension received.
         */
        private String extension;
        private String postscript;
        private String pushContent;
        private String pushPayload;

        private V2NIMMessageRevokeParamsBuilder() {
        }

        /**
         * V2NIMMessageRevokeParamsBuilder的实例
         *
         * @return V2NIMMessageRevokeParamsBuilder实例
         */
        public static V2NIMMessageRevokeParamsBuilder builder() {
            return new V2NIMMessageRevokeParamsBuilder();
        }

        /**
         * 根据V2NIMMessageRevokeParamsBuilder内容构建V2NIMMessageRevokeParams。
         *
         * @return V2NIMMessageRevokeParams实例。
         */
        public V2NIMMessageRevokeParams build() {
            // Arguments go in by position in the constructor's order; since all five are String,
            // swapping two here would still compile and move one value into another field.
            return new V2NIMMessageRevokeParams(this.postscript, this.extension, this.pushContent, this.pushPayload, this.env);
        }

        /**
         * 设置 env 字段。具体使用方法参考 {@link V2NIMMessageRevokeParams#getEnv()}
         *
         * @param env 消息撤回要应用的环境
         * @return V2NIMMessageRevokeParamsBuilder 实例
         */
        public V2NIMMessageRevokeParamsBuilder withEnv(String env) {
            // A later call overwrites an earlier one, and null resets the field to its default.
            this.env = env;
            return this;
        }

        /**
         * 设置 extension 字段。
         *
         * @param extension 扩展字段。
         * @return V2NIMMessageRevokeParamsBuilder 实例
         */
        public V2NIMMessageRevokeParamsBuilder withExtension(String extension) {
            // Passing null makes getServerExtension return null after build.
            this.extension = extension;
            return this;
        }

        /**
         * 设置 postscript 字段。
         *
         * @param postscript 附言。
         * @return V2NIMMessageRevokeParamsBuilder 实例
         */
        public V2NIMMessageRevokeParamsBuilder withPostscript(String postscript) {
            this.postscript = postscript;
            return this;
        }

        /**
         * 设置 pushContent 字段。
         *
         * @param pushContent 推送文案。
         * @return V2NIMMessageRevokeParamsBuilder 实例
         */
        public V2NIMMessageRevokeParamsBuilder withPushContent(String pushContent) {
            this.pushContent = pushContent;
            return this;
        }

        /**
         * 设置 pushPayload 字段。
         *
         * @param pushPayload 推送负载。
         * @return V2NIMMessageRevokeParamsBuilder 实例
         */
        public V2NIMMessageRevokeParamsBuilder withPushPayload(String pushPayload) {
            this.pushPayload = pushPayload;
            return this;
        }
    }
}
