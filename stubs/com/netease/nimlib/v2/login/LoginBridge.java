// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.login.LoginBridge (not served).
package com.netease.nimlib.v2.login;

public interface LoginBridge {

    public static class BridgeListener {
    
    public void sendEvent(com.netease.nimlib.v2.login.state.core.LoginEvent loginEvent) {
    }
}

    public static class Params {
    }
}
