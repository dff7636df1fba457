// Stand-in for the NetEase IM SDK class com.netease.nimlib.apm.model.NetworkType (not served): the network type an
// event reports; only the unknown type is named here, so every connectivity type reads as unknown.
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

    /** The type with that value, or null for none. */
    public static com.netease.nimlib.apm.model.NetworkType fromValue(int value) {
        for (NetworkType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }

    public static com.netease.nimlib.apm.model.NetworkType fromNetworkType(java.lang.Object obj) {
        return STAT_NET_TYPE_UNKNOWN;
    }
}
