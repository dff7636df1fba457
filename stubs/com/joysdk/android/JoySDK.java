// Stand-in for JoySDK (not served): the Joy game hall. There is no Joy game server here: init
// reports an error, and a game that is opened ends at once with the SDK's "game closed" event
// (code 20001), so no game web layout is ever shown.
package com.joysdk.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.joysdk.android.model.JoyAppInfo;

public class JoySDK {

    public static WebView mWebLayout;

    private static final JoySDK INSTANCE = new JoySDK();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean debug;
    private boolean log;
    private String appKey;

    public static JoySDK getInstance() {
        return INSTANCE;
    }

    public JoySDK setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public JoySDK setIsLog(boolean log) {
        this.log = log;
        return this;
    }

    public void init(Activity activity, String appKey, JoyCallBackListener.OnInitCompleteListener listener) {
        this.appKey = appKey;
        JoyAppInfo.getInstance().setCtx(activity);
        JoyCallBackListener.mOnInitCompleteListener = listener;
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onError(-1);
            }
        });
    }

    public void openGame(Activity activity, String token, int gameId, String roomId, String gameName,
                         JoyCallBackListener.OnJoyGameEventListener listener) {
        JoyCallBackListener.mOnJoyGameEventListener = listener;
        mainHandler.post(() -> {
            if (listener != null) {
                listener.callback(20001, "game closed");
            }
        });
    }

    /** Reloads the open game's coin balance; no game is ever open here. */
    public void refreshGameBalance() {
    }
}
