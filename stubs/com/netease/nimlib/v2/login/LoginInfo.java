// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.login.LoginInfo (not served).
package com.netease.nimlib.v2.login;

public class LoginInfo extends com.netease.nimlib.v2.login.ConnectionInfo {

    private int retryLimit;

    public int getRetryLimit() {
        return retryLimit;
    }

    private long timeout;

    public long getTimeout() {
        return timeout;
    }
}
