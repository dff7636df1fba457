// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.event.model.EventSubscribeRequest (not served).
package com.netease.nimlib.sdk.event.model;

public class EventSubscribeRequest {

    private java.lang.Object eventType;

    public java.lang.Object getEventType() {
        return eventType;
    }

    private java.lang.Object expiry;

    public java.lang.Object getExpiry() {
        return expiry;
    }

    private boolean syncCurrentValue;

    public boolean isSyncCurrentValue() {
        return syncCurrentValue;
    }
}
