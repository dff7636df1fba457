// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.login.connect.ConnectTimeoutChecker (not served).
package com.netease.nimlib.v2.login.connect;

public class ConnectTimeoutChecker {

    public static boolean isTimeout(java.lang.Object obj) {
        return false;
    }
}
