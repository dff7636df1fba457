// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.msg.model.CustomMessageConfig (not served).
package com.netease.nimlib.sdk.msg.model;

public class CustomMessageConfig {

    public Object enableHistory;

    public Object enablePersist;

    public Object enablePush;

    public Object enablePushNick;

    public Object enableRoaming;

    public Object enableRoute;

    public Object enableSelfSync;

    public Object enableUnreadCount;
}
