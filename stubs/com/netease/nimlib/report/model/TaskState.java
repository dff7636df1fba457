// Stand-in for the NetEase IM SDK (not served): outcome of a reported task.
package com.netease.nimlib.report.model;

public enum TaskState {
    kSucceed(1),
    kFailed(2),
    kCanceled(3);

    private final int value;

    TaskState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
