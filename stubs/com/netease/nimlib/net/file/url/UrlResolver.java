// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.file.url.UrlResolver (not served).
package com.netease.nimlib.net.file.url;

public class UrlResolver {

    public static java.lang.String videoCoverUrl(java.lang.String text, int value, int value2) {
        return null;
    }

    public static java.lang.String thumbnailUrl(java.lang.String text, java.lang.Object obj, int value, int value3) {
        return null;
    }
}
