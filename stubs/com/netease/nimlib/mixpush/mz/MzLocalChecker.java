// Stand-in for the NetEase IM SDK Meizu push checker (not served): tells whether Meizu push can be
// used through the SDK. The SDK's Meizu push plugin is not part of this build, so it never can.
package com.netease.nimlib.mixpush.mz;

import android.content.Context;

import com.netease.nimlib.mixpush.c.LocalPushChecker;

public class MzLocalChecker extends LocalPushChecker {

    public MzLocalChecker(int pushType) {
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
