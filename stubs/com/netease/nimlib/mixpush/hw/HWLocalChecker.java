// Stand-in for the NetEase IM SDK Huawei push checker (not served): tells whether Huawei push can be
// used through the SDK. The SDK's Huawei push plugin is not part of this build, so it never can.
package com.netease.nimlib.mixpush.hw;

import android.content.Context;

import com.netease.nimlib.mixpush.c.LocalPushChecker;

public class HWLocalChecker extends LocalPushChecker {

    public HWLocalChecker(int pushType) {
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
