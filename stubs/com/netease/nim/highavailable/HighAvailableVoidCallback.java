// Stand-in for the NetEase IM SDK class com.netease.nim.highavailable.HighAvailableVoidCallback (not served).
package com.netease.nim.highavailable;

public class HighAvailableVoidCallback {

    public void onCallBack() {
    }
}
