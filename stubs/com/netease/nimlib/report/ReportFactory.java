// Stand-in for the NetEase IM SDK class com.netease.nimlib.report.ReportFactory (not served).
package com.netease.nimlib.report;

public class ReportFactory {

    private static final ReportFactory INSTANCE = new ReportFactory();

    public static ReportFactory getInstance() {
        return INSTANCE;
    }

    public com.netease.nimlib.report.extension.ReportExtension createExtension(java.lang.String text, java.lang.Object obj, java.lang.Object obj2) {
        return null;
    }
}
