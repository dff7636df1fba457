// Stand-in for the NetEase IM SDK FCM push checker (not served): tells whether FCM push can be
// used through the SDK. The SDK's FCM push plugin is not part of this build, so it never can.
package com.netease.nimlib.mixpush.fcm;

import android.content.Context;

import com.netease.nimlib.mixpush.c.LocalPushChecker;

public class FCMLocalChecker extends LocalPushChecker {

    public FCMLocalChecker(int pushType) {
        super(pushType);
    }

    @Override
    protected boolean isPushSDKFinder() {
        return false;
    }

    @Override
    public boolean isFrameWorkSupport(Context context) {
        return false;
    }

    @Override
    protected boolean isManifestConfig(Context context) {
        return false;
    }
}
