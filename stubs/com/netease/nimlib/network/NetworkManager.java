// Stand-in for the NetEase IM SDK class com.netease.nimlib.network.NetworkManager (not served).
package com.netease.nimlib.network;

public class NetworkManager {

    private static final NetworkManager INSTANCE = new NetworkManager();

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    private com.netease.nimlib.network.model.NetworkInfo2 networkInfo;

    public com.netease.nimlib.network.model.NetworkInfo2 getNetworkInfo() {
        return networkInfo;
    }

    private java.util.List<com.netease.nimlib.network.model.NetworkInfo2> networkInfos;

    public java.util.List<com.netease.nimlib.network.model.NetworkInfo2> getNetworkInfos() {
        return networkInfos;
    }
}
