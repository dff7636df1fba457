// Stand-in for the NetEase IM SDK class com.netease.nimlib.report.extension.EventExtension (not served).
package com.netease.nimlib.report.extension;

public class EventExtension {

    private java.lang.Object netConnect;

    public java.lang.Object getNetConnect() {
        return netConnect;
    }
}
