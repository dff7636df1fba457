// Stand-in for the NetEase IM SDK class com.netease.nim.highavailable.FCSCustomAuthTokenCallback (not served).
package com.netease.nim.highavailable;

public class FCSCustomAuthTokenCallback {

    public void onToken(Object obj) {
    }
}
