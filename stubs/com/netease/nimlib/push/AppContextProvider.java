// Stand-in for the NetEase IM SDK class com.netease.nimlib.push.AppContextProvider (not served).
package com.netease.nimlib.push;

public class AppContextProvider {

    private static Object context;

    public static Object getContext() {
        return context;
    }
}
