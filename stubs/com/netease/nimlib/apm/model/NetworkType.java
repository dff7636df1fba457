// Stand-in for the NetEase IM SDK class com.netease.nimlib.apm.model.NetworkType (not served).
package com.netease.nimlib.apm.model;

public enum NetworkType {
    STAT_NET_TYPE_UNKNOWN(0);

    private final int value;

    NetworkType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static com.netease.nimlib.apm.model.NetworkType fromValue(int value) {
        return null;
    }

    public static com.netease.nimlib.apm.model.NetworkType fromNetworkType(java.lang.Object obj) {
        return null;
    }
}
