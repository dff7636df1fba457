// Stand-in for the NetEase IM SDK class com.netease.nimlib.session.TimeSync (not served).
package com.netease.nimlib.session;

public class TimeSync {

    private static final TimeSync INSTANCE = new TimeSync();

    public static TimeSync getInstance() {
        return INSTANCE;
    }

    private long sessionValidity;

    public long getSessionValidity() {
        return sessionValidity;
    }

    public void refresh() {
    }

    private java.lang.Object timeTag;

    public void setTimeTag(java.lang.Object obj) {
        this.timeTag = obj;
    }
}
