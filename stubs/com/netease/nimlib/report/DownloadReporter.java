// Stand-in for the NetEase IM SDK class com.netease.nimlib.report.DownloadReporter (not served).
package com.netease.nimlib.report;

public class DownloadReporter {

    private static final DownloadReporter INSTANCE = new DownloadReporter();

    public static DownloadReporter getInstance() {
        return INSTANCE;
    }

    public void onDownloadProgress(java.lang.String text, long value, long value2) {
    }

    public void reportDownloadWay(java.lang.String text, java.lang.Object obj) {
    }

    public void reportOffset(java.lang.String text, long value) {
    }

    public void reportProgress(java.lang.String text, long value, long value2) {
    }

    public void setDownloadWay(java.lang.String text, java.lang.String text1, java.lang.Object obj) {
    }

    public void setOffset(java.lang.String text, long value) {
    }

    public void updateProgress(java.lang.String text, long value, long value2) {
    }

    public void onDownloadEnd(java.lang.String text, int value) {
    }

    public void onDownloadStart(java.lang.String text, java.lang.String text1, int value) {
    }

    public void reportResult(java.lang.String text, int value) {
    }

    public void setState(java.lang.String text, int value) {
    }
}
