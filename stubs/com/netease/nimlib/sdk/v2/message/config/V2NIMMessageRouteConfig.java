// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRouteConfig (not served).
package com.netease.nimlib.sdk.v2.message.config;

public class V2NIMMessageRouteConfig {

    public static class V2NIMMessageRouteConfigBuilder {
    
    public com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRouteConfig build() {
        return null;
    }

    public void withRouteEnabled(boolean enabled) {
    }

    public void withRouteEnvironment(Object obj) {
    }
}

    public static Object V2NIMMessageRouteConfigBuilder;

    private java.lang.String routeEnvironment;

    public java.lang.String getRouteEnvironment() {
        return routeEnvironment;
    }

    private boolean routeEnabled;

    public boolean isRouteEnabled() {
        return routeEnabled;
    }
}
