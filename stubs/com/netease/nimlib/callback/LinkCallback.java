// Stand-in for the NetEase IM SDK class com.netease.nimlib.callback.LinkCallback (not served).
package com.netease.nimlib.callback;

public class LinkCallback {

    public void onCallback(java.lang.Object obj) {
    }
}
