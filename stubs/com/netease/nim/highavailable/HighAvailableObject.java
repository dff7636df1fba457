// Stand-in for the NetEase IM SDK class com.netease.nim.highavailable.HighAvailableObject (not served).
package com.netease.nim.highavailable;

public abstract class HighAvailableObject {

    public Object environmentHandle;

    public HighAvailableObject(long value) {
    }

    private com.netease.nim.highavailable.HighAvailableNetworkCommunicator highAvailableNetworkCommunicator;

    public com.netease.nim.highavailable.HighAvailableNetworkCommunicator getHighAvailableNetworkCommunicator() {
        return highAvailableNetworkCommunicator;
    }

    private static boolean loadLibSuccess;

    public static boolean isLoadLibSuccess() {
        return loadLibSuccess;
    }

    public static void loadLibrary() {
    }

    public static long nativeCreateHAvailableObject() {
        return 0;
    }
}
