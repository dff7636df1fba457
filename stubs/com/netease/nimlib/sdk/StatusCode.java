// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.StatusCode (not served).
package com.netease.nimlib.sdk;

public class StatusCode {

    public static class LOGINED {
    }

    public static com.netease.nimlib.sdk.StatusCode.LOGINED LOGINED;
}
