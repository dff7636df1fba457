// Stand-in for the NetEase IM SDK class com.netease.nimlib.report.model.NetEventModel (not served).
package com.netease.nimlib.report.model;

public class NetEventModel {

    private java.lang.String action;

    public java.lang.String getAction() {
        return action;
    }

    private java.util.List<com.netease.nimlib.report.extension.NetExtension> extension;

    public java.util.List<com.netease.nimlib.report.extension.NetExtension> getExtension() {
        return extension;
    }
}
