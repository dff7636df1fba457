// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.TimeConsumingStatistics (not served).
package com.netease.nimlib.session;

public class TimeConsumingStatistics {

    public static com.netease.nimlib.session.TimeConsumingStatistics fromJson(java.lang.String text) {
        return null;
    }

    private int totalDuration;

    public int getTotalDuration() {
        return totalDuration;
    }

    public Object toJson() {
        return null;
    }

    public Object toJsonObject() {
        return null;
    }
}
