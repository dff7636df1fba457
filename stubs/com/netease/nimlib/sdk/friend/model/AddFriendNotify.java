// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.friend.model.AddFriendNotify (not served).
package com.netease.nimlib.sdk.friend.model;

public class AddFriendNotify {

    public static class Event {
    }

    public static Object Event;

    private com.netease.nimlib.sdk.friend.model.AddFriendNotify.Event event;

    public com.netease.nimlib.sdk.friend.model.AddFriendNotify.Event getEvent() {
        return event;
    }
}
