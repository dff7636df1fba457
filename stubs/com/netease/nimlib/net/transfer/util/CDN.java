// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.transfer.util.CDN (not served).
package com.netease.nimlib.net.transfer.util;

public class CDN {

    public static java.lang.String resolve(java.lang.String text, java.lang.String text1) {
        return null;
    }
}
