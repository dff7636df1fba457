// Stand-in for the NetEase IM SDK (not served): the businesses the high-availability library serves.
package com.netease.nim.highavailable.enums;

public enum HAvailableBusinessType {
    BIZ_FCS(1);

    private final int value;

    HAvailableBusinessType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
