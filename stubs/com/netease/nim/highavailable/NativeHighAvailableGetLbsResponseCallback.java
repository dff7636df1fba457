// Stand-in for the NetEase IM SDK class com.netease.nim.highavailable.NativeHighAvailableGetLbsResponseCallback (not served).
package com.netease.nim.highavailable;

public interface NativeHighAvailableGetLbsResponseCallback {

    void onGetLbsResponse(int code, java.lang.String response);
}
