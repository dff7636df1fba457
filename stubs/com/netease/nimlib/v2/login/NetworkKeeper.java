// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.login.NetworkKeeper (not served).
package com.netease.nimlib.v2.login;

public abstract class NetworkKeeper {

    public Object foregroundFlag;

    public java.lang.Object[] reconnectCounter;

    public Object state;

    public NetworkKeeper(com.netease.nimlib.v2.login.ReconnectKeeper.ReconnectHost reconnectHost) {
    }

    public void onNetworkAvailable() {
    }

    public void schedule() {
    }

    public void start() {
    }

    public void stop() {
    }
}
