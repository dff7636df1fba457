// Stand-in for the NetEase IM SDK class com.netease.nimlib.SdkSetup (not served).
package com.netease.nimlib;

public class SdkSetup {

    public static void prepare(android.content.Context context, java.lang.Object obj) {
    }
}
