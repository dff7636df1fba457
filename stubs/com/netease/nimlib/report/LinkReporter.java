// Stand-in for the NetEase IM SDK class com.netease.nimlib.report.LinkReporter (not served).
package com.netease.nimlib.report;

public class LinkReporter {

    private static final LinkReporter INSTANCE = new LinkReporter();

    public static LinkReporter getInstance() {
        return INSTANCE;
    }

    public void reportLink(java.lang.String text, java.lang.Object obj) {
    }
}
