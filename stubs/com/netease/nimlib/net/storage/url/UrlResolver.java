// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.storage.url.UrlResolver (not served).
package com.netease.nimlib.net.storage.url;

public class UrlResolver {

    public static java.lang.String getVideoCoverUrl(java.lang.String text, int value) {
        return null;
    }

    public static java.lang.String getThumbUrl(java.lang.String text, java.lang.Object obj, int value, int value3) {
        return null;
    }
}
