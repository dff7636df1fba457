// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.login.state.states.LoginLoggedOutState (not served).
package com.netease.nimlib.v2.login.state.states;

public class LoginLoggedOutState extends com.netease.nimlib.v2.login.state.states.LoggedOutState {

    public static class DisconnectReason {
    
    public static class ConnectFailed {
    }

    public static class Timeout {
    }

    private Object cause;

    public Object getCause() {
        return cause;
    }
}

    private Object error;

    public Object getError() {
        return error;
    }

    private com.netease.nimlib.biz.protocol.BizResponse loginResponse;

    public com.netease.nimlib.biz.protocol.BizResponse getLoginResponse() {
        return loginResponse;
    }
}
