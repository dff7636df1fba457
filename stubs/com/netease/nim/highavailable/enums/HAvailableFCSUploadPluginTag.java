// Stand-in for the NetEase IM SDK class com.netease.nim.highavailable.enums.HAvailableFCSUploadPluginTag (not served).
package com.netease.nim.highavailable.enums;

public enum HAvailableFCSUploadPluginTag {
    kUploadPluginTagAWSS3(0),
    kUploadPluginTagFCSNext(1);

    private final int value;

    HAvailableFCSUploadPluginTag(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
