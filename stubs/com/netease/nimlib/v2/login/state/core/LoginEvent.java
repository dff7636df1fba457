// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.login.state.core.LoginEvent (not served).
package com.netease.nimlib.v2.login.state.core;

public class LoginEvent extends com.netease.nimlib.v2.login.state.core.LoginEvent.LoginRequest {

    public static class LoginRequest {
    }
}
