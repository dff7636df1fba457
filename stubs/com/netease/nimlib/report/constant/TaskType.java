// Stand-in for the NetEase IM SDK (not served): kinds of network diagnosis task.
package com.netease.nimlib.report.constant;

public enum TaskType {
    DIG(1);

    private final int value;

    TaskType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
