// Stand-in for the NetEase IM SDK class com.netease.nimlib.report.model.LoginEventModel (not served).
package com.netease.nimlib.report.model;

public class LoginEventModel {

    private java.util.List<com.netease.nimlib.report.extension.EventExtension> extension;

    public java.util.List<com.netease.nimlib.report.extension.EventExtension> getExtension() {
        return extension;
    }

    private java.lang.Object netConnect;

    public java.lang.Object getNetConnect() {
        return netConnect;
    }

    private boolean autoLogin;

    public boolean isAutoLogin() {
        return autoLogin;
    }

    public java.util.Map<java.lang.String,java.lang.Object> toMap() {
        return null;
    }
}
