// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.nos.util.AddressChecker (not served).
package com.netease.nimlib.net.nos.util;

public class AddressChecker {

    public static boolean shouldExclude(java.lang.String text) {
        return false;
    }
}
