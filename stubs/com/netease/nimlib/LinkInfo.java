// Stand-in for the NetEase IM SDK class com.netease.nimlib.LinkInfo (not served).
package com.netease.nimlib;

public class LinkInfo {

    private static java.lang.String currentLinkAddress;

    public static java.lang.String getCurrentLinkAddress() {
        return currentLinkAddress;
    }

    private static Object currentLinkType;

    public static Object getCurrentLinkType() {
        return currentLinkType;
    }

    public static void setCurrentLinkAddress(java.lang.String text) {
        currentLinkAddress = text;
    }

    public static void setCurrentLinkType(Object obj) {
        currentLinkType = obj;
    }
}
