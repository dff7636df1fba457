// Stand-in for the NetEase IM SDK Honor push checker (not served): tells whether Honor push can be
// used through the SDK. The SDK's Honor push plugin is not part of this build, so it never can.
package com.netease.nimlib.mixpush.honor;

import android.content.Context;

import com.netease.nimlib.mixpush.c.LocalPushChecker;

public class HonorLocalChecker extends LocalPushChecker {

    public HonorLocalChecker(int pushType) {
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
