// Stand-in for the NetEase IM SDK mix-push platform (not served): which vendor push services this
// device can use through the SDK's push plugins. No vendor push plugin is part of this build.
package com.netease.nimlib.mixpush.platform;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class PushEnvironment {

    public static List<Integer> getSupportedTypes(Context context) {
        return Collections.emptyList();
    }
}
