// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.friend.model.Friend (not served).
package com.netease.nimlib.sdk.friend.model;

public class Friend {
}
