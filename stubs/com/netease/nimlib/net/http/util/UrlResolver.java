// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.http.util.UrlResolver (not served): the address a
// download finally comes from. No redirect is looked up here, so it is the address given.
package com.netease.nimlib.net.http.util;

public class UrlResolver {

    public static java.lang.String resolve(java.lang.String text, java.lang.String text1) {
        return text;
    }
}
