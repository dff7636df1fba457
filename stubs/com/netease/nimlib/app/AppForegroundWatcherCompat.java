// Stand-in for the NetEase IM SDK class com.netease.nimlib.app.AppForegroundWatcherCompat (not served).
package com.netease.nimlib.app;

public class AppForegroundWatcherCompat {

    public static java.util.List<com.netease.nimlib.app.foreground.ForegroundRecord> getRecentRecords(boolean enabled) {
        return null;
    }

    private static java.lang.Boolean foreground;

    public static java.lang.Boolean isForeground() {
        return foreground;
    }
}
