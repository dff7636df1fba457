// Stand-in for the NetEase IM SDK class com.netease.nim.highavailable.enums.HAvailableDownloadAuthType (not served).
package com.netease.nim.highavailable.enums;

public class HAvailableDownloadAuthType {

    private String value;

    public String getValue() {
        return value;
    }
}
