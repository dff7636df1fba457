// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.AppPrefs (not served).
package com.netease.nimlib.biz;

public class AppPrefs {

    private static final AppPrefs INSTANCE = new AppPrefs();

    public static AppPrefs get() {
        return INSTANCE;
    }

    public Object edit() {
        return null;
    }

    public java.lang.String getString(java.lang.String text, java.lang.String text1) {
        return null;
    }
}
