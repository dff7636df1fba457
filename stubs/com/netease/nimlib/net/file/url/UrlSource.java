// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.file.url.UrlSource (not served).
package com.netease.nimlib.net.file.url;

public class UrlSource {

    public static Object Internal;
}
