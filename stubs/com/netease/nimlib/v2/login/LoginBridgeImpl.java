// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.login.LoginBridgeImpl (not served).
package com.netease.nimlib.v2.login;

public class LoginBridgeImpl implements com.netease.nimlib.v2.login.LoginBridge {

    public void bindContext(android.content.Context context) {
    }

    public void cancel() {
    }

    public void start() {
    }

    public void stop() {
    }

    public LoginBridgeImpl(com.netease.nimlib.v2.login.LoginBridge.Params params) {
    }
}
