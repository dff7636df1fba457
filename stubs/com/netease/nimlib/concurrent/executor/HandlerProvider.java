// Stand-in for the NetEase IM SDK class com.netease.nimlib.concurrent.executor.HandlerProvider (not served).
package com.netease.nimlib.concurrent.executor;

public class HandlerProvider {

    public static android.os.Handler getHandler(android.content.Context context) {
        return null;
    }
}
