// Stand-in for the NetEase IM SDK class com.netease.nim.highavailable.FcsGetResourceInfoCallback (not served).
package com.netease.nim.highavailable;

public class FcsGetResourceInfoCallback {

    public void onGetResourceInfo(int resultCode, java.lang.String resourceUrl, java.util.HashMap<java.lang.String,java.lang.String> headers) {
    }
}
