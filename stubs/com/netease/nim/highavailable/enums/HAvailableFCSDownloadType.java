// Stand-in for the NetEase IM SDK class com.netease.nim.highavailable.enums.HAvailableFCSDownloadType (not served).
package com.netease.nim.highavailable.enums;

public enum HAvailableFCSDownloadType {
    kSource(0),
    kThumbnail(1),
    kVideoCover(2);

    private final int value;

    HAvailableFCSDownloadType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
