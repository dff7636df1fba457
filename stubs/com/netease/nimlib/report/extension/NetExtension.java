// Stand-in for the NetEase IM SDK class com.netease.nimlib.report.extension.NetExtension (not served).
package com.netease.nimlib.report.extension;

public class NetExtension {

    private java.lang.String description;

    public java.lang.String getDescription() {
        return description;
    }

    private java.lang.Boolean netConnect;

    public java.lang.Boolean getNetConnect() {
        return netConnect;
    }

    private java.lang.String target;

    public java.lang.String getTarget() {
        return target;
    }

    private java.lang.String detectTaskId;

    public void setDetectTaskId(java.lang.String text) {
        this.detectTaskId = text;
    }
}
