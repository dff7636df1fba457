// Stand-in for the NetEase IM SDK class com.netease.nimlib.report.EventReporter (not served).
package com.netease.nimlib.report;

public class EventReporter {

    public static void endDownload(java.lang.String text) {
    }

    public static void reportComplete(java.lang.String text) {
    }

    public static void startDownload(java.lang.String text, com.netease.nimlib.report.model.DownloadWay downloadWay) {
    }

    public static void report(com.netease.nimlib.push.net.lbs.RemoteAddress remoteAddress, java.lang.Object obj) {
    }

    public static void report(com.netease.nimlib.push.net.lbs.RemoteAddress remoteAddress, java.lang.Object obj, int value, java.lang.String text, boolean enabled) {
    }

    public static void reportError(java.lang.String text, java.lang.Object obj, java.lang.String text2, int value, java.lang.String text4, java.lang.String text5, java.lang.String text6) {
    }

    public static void reportEvent(java.lang.String text, java.lang.Object obj, java.lang.String text2, int value, java.lang.String text4, java.lang.String text5, java.lang.String text6) {
    }

    public static void reportSource(java.lang.String text, com.netease.nimlib.report.model.DownloadWay downloadWay) {
    }
}
