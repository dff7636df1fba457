// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.login.state.event.LoginEvent (not served).
package com.netease.nimlib.v2.login.state.event;

public class LoginEvent extends com.netease.nimlib.v2.login.state.core.LoginEvent {

    public static class LoginRequest {
    
    private com.netease.nimlib.v2.login.ConnectionInfo loginData;

    public com.netease.nimlib.v2.login.ConnectionInfo getLoginData() {
        return loginData;
    }

    private boolean autoLogin;

    public boolean isAutoLogin() {
        return autoLogin;
    }

    private boolean connectInternal;

    public boolean isConnectInternal() {
        return connectInternal;
    }

    private boolean force;

    public boolean isForce() {
        return force;
    }
}
}
