// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.LoginSettings (not served).
package com.netease.nimlib.biz;

public class LoginSettings {

    public static boolean canAutoLogin() {
        return false;
    }

    public static void setLoginState(boolean enabled, com.netease.nimlib.v2.login.ConnectionInfo connectionInfo) {
    }
}
