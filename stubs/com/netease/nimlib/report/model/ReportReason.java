// Stand-in for the NetEase IM SDK class com.netease.nimlib.report.model.ReportReason (not served).
package com.netease.nimlib.report.model;

public enum ReportReason {
    BROKEN(0),
    CLOSE(1);

    private final int value;

    ReportReason(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
