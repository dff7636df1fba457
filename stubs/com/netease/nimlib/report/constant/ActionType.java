// Stand-in for the NetEase IM SDK (not served): the transport a reported action used.
package com.netease.nimlib.report.constant;

public enum ActionType {
    kHTTP(1),
    kTCP(2);

    private final int value;

    ActionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
