// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.login.state.event.LoginEvents (not served).
package com.netease.nimlib.v2.login.state.event;

public class LoginEvents {

    public static class ConnectEvent {
    }

    public static class DisconnectEvent {
    
    private com.netease.nimlib.push.net.lbs.LinkAddress linkAddress;

    public com.netease.nimlib.push.net.lbs.LinkAddress getLinkAddress() {
        return linkAddress;
    }

    private com.netease.nimlib.v2.login.state.states.LoginLoggedOutState.DisconnectReason reason;

    public com.netease.nimlib.v2.login.state.states.LoginLoggedOutState.DisconnectReason getReason() {
        return reason;
    }
}

    public static class KickOutEvent {
    
    private com.netease.nimlib.v2.conversation.response.KickOutResponse response;

    public com.netease.nimlib.v2.conversation.response.KickOutResponse getResponse() {
        return response;
    }
}

    public static class LoginFailedEvent {
    
    private com.netease.nimlib.push.net.lbs.LinkAddress linkAddress;

    public com.netease.nimlib.push.net.lbs.LinkAddress getLinkAddress() {
        return linkAddress;
    }

    private Object response;

    public Object getResponse() {
        return response;
    }
}
}
