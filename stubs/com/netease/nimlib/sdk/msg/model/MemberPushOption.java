// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.model.MemberPushOption (not served).
package com.netease.nimlib.sdk.msg.model;

public class MemberPushOption {

    private boolean forcePush;

    public void setForcePush(boolean enabled) {
        this.forcePush = enabled;
    }

    private java.lang.String forcePushContent;

    public void setForcePushContent(java.lang.String text) {
        this.forcePushContent = text;
    }

    private java.util.List<java.lang.String> forcePushList;

    public void setForcePushList(java.util.List<java.lang.String> list) {
        this.forcePushList = list;
    }
}
