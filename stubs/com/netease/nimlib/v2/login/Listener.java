// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.login.Listener (not served).
package com.netease.nimlib.v2.login;

public interface Listener {

    void reconnect();
}
