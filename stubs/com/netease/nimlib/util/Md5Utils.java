// Stand-in for the NetEase IM SDK class com.netease.nimlib.util.Md5Utils (not served).
package com.netease.nimlib.util;

public class Md5Utils {

    public static java.lang.String getFileMd5(java.lang.String text) {
        return null;
    }

    public static Object md5(java.lang.String text) {
        return null;
    }

    public static Object md5Of(java.lang.String text) {
        return null;
    }

    public static java.lang.String getMd5(java.lang.String text) {
        return null;
    }
}
