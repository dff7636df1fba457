/*
 * Holds the four optional settings for sending a custom notification (antispam, notification, push
 * and route) in an immutable object that is made through the nested builder. Callers get a builder
 * from the static builder() method, set any of the configs with the with… methods, each of which
 * returns the same builder for chaining, and then call build(), which passes the current values to
 * a new params object. A config that is never set stays null, and each getter returns its stored
 * reference unchanged.
 */
package com.netease.nimlib.sdk.v2.notification.params;

import com.netease.nimlib.sdk.v2.notification.config.V2NIMNotificationAntispamConfig;
import com.netease.nimlib.sdk.v2.notification.config.V2NIMNotificationConfig;
import com.netease.nimlib.sdk.v2.notification.config.V2NIMNotificationPushConfig;
import com.netease.nimlib.sdk.v2.notification.config.V2NIMNotificationRouteConfig;

public class V2NIMSendCustomNotificationParams {

    private final V2NIMNotificationAntispamConfig antispamConfig;
    private final V2NIMNotificationConfig notificationConfig;
    private final V2NIMNotificationPushConfig pushConfig;
    private final V2NIMNotificationRouteConfig routeConfig;

    public V2NIMNotificationAntispamConfig getAntispamConfig() {
        return antispamConfig;
    }

    public V2NIMNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public V2NIMNotificationPushConfig getPushConfig() {
        return pushConfig;
    }

    public V2NIMNotificationRouteConfig getRouteConfig() {
        return routeConfig;
    }

    private V2NIMSendCustomNotificationParams() {
        this(null, null, null, null);
    }

    /**
     * The argument order (notification, push, antispam, route) differs from the field order, and
     * build() passes values in this same order. Each parameter has a distinct type, so a
     * mismatched order fails to compile rather than swapping configs silently.
     */
    private V2NIMSendCustomNotificationParams(V2NIMNotificationConfig notificationConfig, V2NIMNotificationPushConfig pushConfig, V2NIMNotificationAntispamConfig antispamConfig, V2NIMNotificationRouteConfig routeConfig) {
        this.notificationConfig = notificationConfig;
        this.pushConfig = pushConfig;
        this.antispamConfig = antispamConfig;
        this.routeConfig = routeConfig;
    }

    /**
     * Mutable staging area for one params object. build() can be called repeatedly: each call
     * makes a new params object from the current values, and later with… calls do not change
     * objects already built.
     */
    public static final class V2NIMSendCustomNotificationParamsBuilder {
        private V2NIMNotificationAntispamConfig antispamConfig;
        private V2NIMNotificationConfig notificationConfig;
        private V2NIMNotificationPushConfig pushConfig;
        private V2NIMNotificationRouteConfig routeConfig;

        private V2NIMSendCustomNotificationParamsBuilder() {
        }

        /**
         * The builder's constructor is private, so this is the only way to obtain one.
         */
        public static V2NIMSendCustomNotificationParamsBuilder builder() {
            return new V2NIMSendCustomNotificationParamsBuilder();
        }

        public V2NIMSendCustomNotificationParams build() {
            return new V2NIMSendCustomNotificationParams(notificationConfig, pushConfig, antispamConfig, routeConfig);
        }

        /**
         * The last call wins, and passing null clears a config set earlier. The same holds for the
         * other with… methods.
         */
        public V2NIMSendCustomNotificationParamsBuilder withAntispamConfig(V2NIMNotificationAntispamConfig antispamConfig) {
            this.antispamConfig = antispamConfig;
            return this;
        }

        public V2NIMSendCustomNotificationParamsBuilder withNotificationConfig(V2NIMNotificationConfig notificationConfig) {
            this.notificationConfig = notificationConfig;
            return this;
        }

        public V2NIMSendCustomNotificationParamsBuilder withPushConfig(V2NIMNotificationPushConfig pushConfig) {
            this.pushConfig = pushConfig;
            return this;
        }

        public V2NIMSendCustomNotificationParamsBuilder withRouteConfig(V2NIMNotificationRouteConfig routeConfig) {
            this.routeConfig = routeConfig;
            return this;
        }
    }
}
