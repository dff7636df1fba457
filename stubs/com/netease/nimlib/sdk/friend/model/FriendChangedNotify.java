// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.friend.model.FriendChangedNotify (not served).
package com.netease.nimlib.sdk.friend.model;

public class FriendChangedNotify {

    public FriendChangedNotify(java.util.List<com.netease.nimlib.sdk.friend.model.Friend> list, java.util.List<java.lang.String> list1) {
    }
}
