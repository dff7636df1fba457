// Stand-in for the NetEase IM SDK (not served): keys of the resource-download report.
package com.netease.nimlib.report.model;

public enum ReportKey {
    kResourceDownlaodWayNOS(1),
    kResourceDownlaodWayFCS(2),
    kResourceDownlaodWayFCSNext(3);

    private final int value;

    ReportKey(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
