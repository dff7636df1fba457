// Stand-in for the NetEase IM SDK (not served): app hook that supplies push tokens by hand (registered only).
package com.netease.nimlib.sdk.mixpush;

public interface IManualProvidePushTokenCallback {
}
