// Stand-in for the NetEase IM SDK class com.netease.nimlib.util.SdkRuntime (not served).
package com.netease.nimlib.util;

public class SdkRuntime {

    public static void refresh() {
    }
}
