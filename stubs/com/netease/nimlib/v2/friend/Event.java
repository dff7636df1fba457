// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.friend.Event (not served).
package com.netease.nimlib.v2.friend;

public class Event {
}
