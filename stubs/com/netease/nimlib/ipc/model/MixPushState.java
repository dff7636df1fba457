// Stand-in for the NetEase IM SDK class com.netease.nimlib.ipc.model.MixPushState (not served).
package com.netease.nimlib.ipc.model;

public class MixPushState {

    private java.lang.String deviceId;

    public java.lang.String getDeviceId() {
        return deviceId;
    }

    private int pushType;

    public int getPushType() {
        return pushType;
    }

    private boolean pushed;

    public boolean hasPushed() {
        return pushed;
    }
}
