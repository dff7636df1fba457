// Stand-in for the NetEase IM SDK (not served): whether a V2 message is copied to the app server's route, and under which environment.
package com.netease.nimlib.sdk.v2.message.config;

public class V2NIMMessageRouteConfig implements java.io.Serializable {

    private boolean routeEnabled = true;

    private String routeEnvironment;

    public boolean isRouteEnabled() {
        return routeEnabled;
    }

    public String getRouteEnvironment() {
        return routeEnvironment;
    }

    public static class V2NIMMessageRouteConfigBuilder {

        private final V2NIMMessageRouteConfig target = new V2NIMMessageRouteConfig();

        public static V2NIMMessageRouteConfigBuilder builder() {
            return new V2NIMMessageRouteConfigBuilder();
        }

        public V2NIMMessageRouteConfigBuilder withRouteEnabled(boolean routeEnabled) {
            target.routeEnabled = routeEnabled;
            return this;
        }

        public V2NIMMessageRouteConfigBuilder withRouteEnvironment(String routeEnvironment) {
            target.routeEnvironment = routeEnvironment;
            return this;
        }

        public V2NIMMessageRouteConfig build() {
            return target;
        }
    }
}
