// Stand-in for the NetEase IM SDK class com.netease.nimlib.NimStatus (not served).
package com.netease.nimlib;

public class NimStatus {

    private static String status;

    public static String getStatus() {
        return status;
    }
}
