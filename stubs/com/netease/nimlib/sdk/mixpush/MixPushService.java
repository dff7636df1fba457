// Stand-in for the NetEase IM SDK (not served): reads the payload of an FCM notification that launched the app.
package com.netease.nimlib.sdk.mixpush;

import android.content.Intent;

public interface MixPushService {
    boolean isFCMIntent(Intent intent);

    String parseFCMPayload(Intent intent);

    // Push switches and do-not-disturb, implemented by the SDK's MixPushServiceImpl.

    default com.netease.nimlib.sdk.InvocationFuture<Void> registerPush(boolean register) {
        return null;
    }

    default com.netease.nimlib.sdk.InvocationFuture<Void> enable(boolean enabled) {
        return null;
    }

    default boolean isEnable() {
        return false;
    }

    default boolean isPushShowNoDetail() {
        return false;
    }

    default com.netease.nimlib.sdk.InvocationFuture<Void> setPushShowNoDetail(boolean noDetail) {
        return null;
    }

    default com.netease.nimlib.sdk.InvocationFuture<Void> setPushNoDisturbConfig(boolean enabled, String startTime, String endTime) {
        return null;
    }

    default com.netease.nimlib.sdk.settings.model.NoDisturbConfig getPushNoDisturbConfig() {
        return null;
    }

    default boolean isPushNoDisturbConfigExist() {
        return false;
    }
}
