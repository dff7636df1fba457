// Stand-in for the NetEase IM SDK class com.netease.nimlib.thread.UiThread (not served).
package com.netease.nimlib.thread;

public class UiThread {

    public static void post(Object obj) {
    }

    public static void post(java.lang.Runnable runnable, Object obj) {
    }

    public static void notifyObservers(java.lang.String text, com.netease.nimlib.mixpush.model.MixPushToken mixPushToken) {
    }
}
