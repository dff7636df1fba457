// Stand-in for the NetEase IM SDK class com.netease.nimlib.util.StringUtil (not served).
package com.netease.nimlib.util;

public class StringUtil {

    public static boolean isNotEmpty(java.lang.CharSequence charSequence) {
        return charSequence != null && charSequence.length() > 0;
    }
}
