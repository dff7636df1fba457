// Stand-in for the NetEase IM SDK class com.netease.nim.highavailable.FCSUploadCallback (not served).
package com.netease.nim.highavailable;

public class FCSUploadCallback {

    public void onUploadResult(com.netease.nim.highavailable.enums.HAvailableFCSErrorCode hAvailableFCSErrorCode, int value, java.lang.String text) {
    }
}
