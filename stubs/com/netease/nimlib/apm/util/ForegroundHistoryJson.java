// Stand-in for the NetEase IM SDK class com.netease.nimlib.apm.util.ForegroundHistoryJson (not served).
package com.netease.nimlib.apm.util;

public class ForegroundHistoryJson {

    public static long toJsonArray(java.util.List<com.netease.nimlib.app.foreground.ForegroundRecord> list) {
        return 0;
    }
}
