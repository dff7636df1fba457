// Stand-in for the NetEase IM SDK class com.netease.nimlib.report.model.DownloadWay (not served).
package com.netease.nimlib.report.model;

public class DownloadWay {

    public static com.netease.nimlib.report.model.DownloadWay CDN;

    public static com.netease.nimlib.report.model.DownloadWay FCS_NEXT;

    public static Object LINK;
}
