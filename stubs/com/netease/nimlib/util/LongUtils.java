// Stand-in for the NetEase IM SDK class com.netease.nimlib.util.LongUtils (not served).
package com.netease.nimlib.util;

public class LongUtils {

    public static java.lang.String generateId() {
        return null;
    }

    public static java.lang.String getFileExtension(java.lang.String text) {
        return null;
    }

    public static boolean isEmpty(Object obj) {
        return false;
    }

    public static boolean isJson(java.lang.String text) {
        return false;
    }

    public static boolean isNotEmpty(java.lang.String text) {
        return false;
    }

    public static boolean isValidJson(java.lang.String text) {
        return false;
    }

    public static boolean isValidValue(java.lang.String text) {
        return false;
    }

    public static long now() {
        return 0;
    }

    public static java.lang.String nullToEmpty(java.lang.String text) {
        return null;
    }

    public static long parseLong(java.lang.String text, long value) {
        return 0;
    }
}
