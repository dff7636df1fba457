// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.friend.model.BlackListChangedNotify (not served).
package com.netease.nimlib.sdk.friend.model;

public class BlackListChangedNotify {

    public BlackListChangedNotify(java.util.List<java.lang.String> list, java.util.List<java.lang.String> list1) {
    }
}
