// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.request.event.NotifyRequest (not served).
package com.netease.nimlib.biz.request.event;

public class NotifyRequest {

    private com.netease.nimlib.event.NotifyEvent event;

    public com.netease.nimlib.event.NotifyEvent getEvent() {
        return event;
    }
}
