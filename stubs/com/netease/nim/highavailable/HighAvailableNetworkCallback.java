// Stand-in for the NetEase IM SDK class com.netease.nim.highavailable.HighAvailableNetworkCallback (not served).
package com.netease.nim.highavailable;

public class HighAvailableNetworkCallback {

    public int queryConnectionType() {
        return 0;
    }
}
