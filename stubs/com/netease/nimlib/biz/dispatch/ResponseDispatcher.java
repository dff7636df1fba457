// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.dispatch.ResponseDispatcher (not served).
package com.netease.nimlib.biz.dispatch;

public class ResponseDispatcher {

    public static void dispatch(java.lang.Object obj, java.lang.Object obj1) {
    }
}
