/*
 * Posts a mix push token to observers registered under MixPushServiceObserve's simple name plus
 * "/observeMixPushToken", and logs any failure instead of throwing it.
 */
package com.netease.nimlib.mixpush;

import com.netease.nimlib.thread.UiThread;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.sdk.mixpush.MixPushServiceObserve;
import com.netease.nimlib.mixpush.model.MixPushToken;

/**
 * 提供混合推送回调的实现
 */
public class MixPushNotifier {

    // 混合推送 token 通知
    public static void notifyToken(MixPushToken token) {
        try {
            UiThread.notifyObservers(MixPushServiceObserve.class.getSimpleName() + "/observeMixPushToken", token);
        } catch (Throwable e) {
            LogConfig.logNotify("notifyMixPushToken failed: " + e);
        }
    }
}
