// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.login.state.core.LogoutEvent (not served).
package com.netease.nimlib.v2.login.state.core;

public class LogoutEvent {

    public static class DisconnectEvent {
    
    private com.netease.nimlib.v2.login.state.states.LoggedOutState.LogoutReason reason;

    public com.netease.nimlib.v2.login.state.states.LoggedOutState.LogoutReason getReason() {
        return reason;
    }
}

    public static class KickOutEvent {
    }

    public static class LoginFailedEvent {
    
    private Object error;

    public Object getError() {
        return error;
    }
}
}
