// Stand-in for the NetEase IM SDK (not served): result codes of the file service (FCS) calls.
package com.netease.nim.highavailable.enums;

public enum HAvailableFCSErrorCode {
    kOK(1),
    kError(2),
    kCancel(3),
    kErrorMoveFile(4),
    kInvalidTag(5);

    private final int value;

    HAvailableFCSErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
