// Stand-in for the NetEase IM SDK class com.netease.nim.highavailable.enums.HAvailableFCSChannelFunID (not served).
package com.netease.nim.highavailable.enums;

public enum HAvailableFCSChannelFunID {
    kFCS_POLICY(0),
    kFCS_AUTHORIZATION(1),
    kFCS_BACK_SOURCE_TOKEN(2),
    kFILE_QUICK_TRANSFER(3),
    kGET_SAFE_URL(4),
    kGET_SERVER_TIME(5);

    private final int value;

    HAvailableFCSChannelFunID(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
