// Stand-in for the NetEase IM SDK Xiaomi push checker (not served): tells whether Xiaomi push can be
// used through the SDK. The SDK's Xiaomi push plugin is not part of this build, so it never can.
package com.netease.nimlib.mixpush.mi;

import android.content.Context;

import com.netease.nimlib.mixpush.c.LocalPushChecker;

public class MiLocalChecker extends LocalPushChecker {

    public MiLocalChecker(int pushType) {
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
