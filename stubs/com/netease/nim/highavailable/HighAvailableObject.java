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

    // The native library is not here: no business service is created (pointer 0) and there is none to release.
    protected long nativeGetBusinessService(Object handle, int businessType) {
        return 0;
    }

    protected void nativeReleaseBusinessService(Object handle, int businessType) {
    }
}
