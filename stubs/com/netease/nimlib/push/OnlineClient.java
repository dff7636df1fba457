// Stand-in for the NetEase IM SDK class com.netease.nimlib.push.OnlineClient (not served).
package com.netease.nimlib.push;

public interface OnlineClient extends SessionHeader {

    java.lang.String getClientIP();

    java.lang.String getClientId();

    java.lang.String getConnectionId();

    int getCustomClientType();

    java.lang.String getCustomTag();

    java.lang.String getDeviceId();

    java.lang.String getIpAddress();

    long getLoginTime();

    java.lang.String getOs();

    int getPushType();

    long getTimestamp();

    int getTokenPreviouslyFlag();

    com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginClientType getType();
}
