// Stand-in for the NetEase IM SDK OPPO push checker (not served): tells whether OPPO push can be
// used through the SDK. The SDK's OPPO push plugin is not part of this build, so it never can.
package com.netease.nimlib.mixpush.oppo;

import android.content.Context;

import com.netease.nimlib.mixpush.c.LocalPushChecker;

public class OppoLocalChecker extends LocalPushChecker {

    public OppoLocalChecker(int pushType) {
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
