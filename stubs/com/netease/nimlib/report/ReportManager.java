// Stand-in for the NetEase IM SDK class com.netease.nimlib.report.ReportManager (not served).
package com.netease.nimlib.report;

public class ReportManager {

    private static final ReportManager INSTANCE = new ReportManager();

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public void addExtension(com.netease.nimlib.report.extension.ReportExtension reportExtension) {
    }

    public void onSendLogin() {
    }

    public void reportLoginBreak(int value, java.lang.Object obj) {
    }

    public void reportResponse(com.netease.nimlib.invocation.ResponseBuilder responseBuilder) {
    }

    public void reportTimeout() {
    }

    public void onStartLogin(com.netease.nimlib.sdk.auth.LoginInfo loginInfo, boolean enabled, boolean enabled2, boolean enabled3) {
    }
}
