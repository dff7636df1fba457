// Stand-in for the NetEase IM SDK class com.netease.nimlib.report.constant.ProbeEventType (not served).
package com.netease.nimlib.report.constant;

public enum ProbeEventType {
    kWebSocketProbe(0);

    private final int value;

    ProbeEventType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
