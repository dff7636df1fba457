// Stand-in for the NetEase IM SDK class com.netease.nimlib.report.SyncReporter (not served).
package com.netease.nimlib.report;

public class SyncReporter {

    public static void reportStart() {
    }

    public static void reportResult(boolean enabled, int value) {
    }
}
