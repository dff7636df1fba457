// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.login.state.core.StateMachineBase (not served).
package com.netease.nimlib.v2.login.state.core;

public abstract class StateMachineBase<T> {

    public Object QUIC;

    public Object TCP;

    public Object WEBSOCKET;

    public void loginInternal(T t, boolean enabled, boolean enabled2, boolean enabled3) {
    }

    public void requestLogin(com.netease.nimlib.v2.login.ConnectionInfo connectionInfo, boolean enabled, boolean enabled2, boolean enabled3) {
    }

    public void handleTimeout(com.netease.nimlib.v2.login.state.states.LoggedOutState.LogoutReason.DisconnectReason disconnectReason, com.netease.nimlib.push.net.lbs.LbsInfo lbsInfo) {
    }
}
