// Stand-in for the NetEase IM SDK (not served): reads the payload of an FCM notification that launched the app.
package com.netease.nimlib.sdk.mixpush;

import android.content.Intent;

public interface MixPushService {
    boolean isFCMIntent(Intent intent);

    String parseFCMPayload(Intent intent);
}
