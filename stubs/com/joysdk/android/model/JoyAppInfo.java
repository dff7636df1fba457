// Stand-in for JoySDK (not served): the SDK's app state (the host context, whether the hall was
// preloaded, whether init should skip the hall).
package com.joysdk.android.model;

import android.content.Context;

public class JoyAppInfo {

    public static boolean isNoInitHall;

    private static final JoyAppInfo INSTANCE = new JoyAppInfo();

    private Context ctx;
    private boolean hallHasPreloaded;

    public static JoyAppInfo getInstance() {
        return INSTANCE;
    }

    public void setCtx(Context ctx) {
        this.ctx = ctx;
    }

    public void setIsHallHasPreloaded(boolean preloaded) {
        hallHasPreloaded = preloaded;
    }
}
