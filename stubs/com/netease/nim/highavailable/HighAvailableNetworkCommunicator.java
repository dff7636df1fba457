// Stand-in for the NetEase IM SDK class com.netease.nim.highavailable.HighAvailableNetworkCommunicator (not served).
package com.netease.nim.highavailable;

public class HighAvailableNetworkCommunicator {

    public static class ConnectionType {
    
    /**
     * Always 0 here, and the constants below are null, unlike enum constants, which are distinct
     * and numbered in declaration order.
     */
    public int ordinal() {
        return 0;
    }

    public static com.netease.nim.highavailable.HighAvailableNetworkCommunicator.ConnectionType CONNECTION_NONE;

    public static com.netease.nim.highavailable.HighAvailableNetworkCommunicator.ConnectionType CONNECTION_UNKNOWN;

    public static com.netease.nim.highavailable.HighAvailableNetworkCommunicator.ConnectionType CONNECTION_WIFI;

    public static com.netease.nim.highavailable.HighAvailableNetworkCommunicator.ConnectionType CONNECTION_XG;
}


    private com.netease.nim.highavailable.HighAvailableNetworkCallback connectionTypeQuery;

    public void setConnectionTypeQuery(com.netease.nim.highavailable.HighAvailableNetworkCallback highAvailableNetworkCallback) {
        this.connectionTypeQuery = highAvailableNetworkCallback;
    }
}
