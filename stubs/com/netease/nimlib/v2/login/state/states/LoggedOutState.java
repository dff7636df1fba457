// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.login.state.states.LoggedOutState (not served).
package com.netease.nimlib.v2.login.state.states;

public class LoggedOutState<T> {

    public static class LogoutReason {
    
    public static class DisconnectReason {
    
    public DisconnectReason(java.lang.Throwable throwable, boolean enabled) {
    }
}
}

    public static com.netease.nimlib.v2.login.state2.ConnectionStatusProvider<T> create(com.netease.nimlib.v2.login.state.LoginStateMachine2<T> loginStateMachine2) {
        return null;
    }

    private int reasonCode;

    public int getReasonCode() {
        return reasonCode;
    }

    private boolean canRetry;

    public void setCanRetry(boolean enabled) {
        this.canRetry = enabled;
    }
}
