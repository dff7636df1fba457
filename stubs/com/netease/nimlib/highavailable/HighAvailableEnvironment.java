// Stand-in for the NetEase IM SDK class com.netease.nimlib.highavailable.HighAvailableEnvironment (not served).
package com.netease.nimlib.highavailable;

public class HighAvailableEnvironment {

    public static void start(com.netease.nim.highavailable.HighAvailableVoidCallback highAvailableVoidCallback) {
    }
}
