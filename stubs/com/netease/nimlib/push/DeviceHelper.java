// Stand-in for the NetEase IM SDK class com.netease.nimlib.push.DeviceHelper (not served).
package com.netease.nimlib.push;

public class DeviceHelper {

    private static long clientType;

    public static long getClientType() {
        return clientType;
    }

    private static java.lang.String deviceId;

    public static java.lang.String getDeviceId() {
        return deviceId;
    }
}
