// Stand-in for the NetEase IM SDK class com.netease.nimlib.event.EventWrapper (not served).
package com.netease.nimlib.event;

public class EventWrapper {

    private java.lang.CharSequence config;

    public java.lang.CharSequence getConfig() {
        return config;
    }

    private Object eventId;

    public Object getEventId() {
        return eventId;
    }

    private Object eventType;

    public Object getEventType() {
        return eventType;
    }

    private Object eventValue;

    public Object getEventValue() {
        return eventValue;
    }

    private Object expiry;

    public Object getExpiry() {
        return expiry;
    }

    private boolean broadcastOnlineOnly;

    public boolean isBroadcastOnlineOnly() {
        return broadcastOnlineOnly;
    }

    private boolean syncSelfEnable;

    public boolean isSyncSelfEnable() {
        return syncSelfEnable;
    }

    private long publishTime;

    public void setPublishTime(long value) {
        this.publishTime = value;
    }

    public EventWrapper(com.netease.nimlib.sdk.event.model.Event event) {
    }
}
