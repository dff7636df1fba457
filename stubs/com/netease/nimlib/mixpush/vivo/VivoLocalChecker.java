// Stand-in for the NetEase IM SDK vivo push checker (not served): tells whether vivo push can be
// used through the SDK. The SDK's vivo push plugin is not part of this build, so it never can.
package com.netease.nimlib.mixpush.vivo;

import android.content.Context;

import com.netease.nimlib.mixpush.c.LocalPushChecker;

public class VivoLocalChecker extends LocalPushChecker {

    public VivoLocalChecker(int pushType) {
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
